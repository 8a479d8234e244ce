// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_batch_load_unload1 (the compiler plugin
// is gone from current Kotlin): the view properties its users (BatchLoadingUnloadingActivity1) read, looked up by id.
package kotlinx.android.synthetic.main.activity_batch_load_unload1

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup; the plugin's property gives null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_off_shelf: TextView get() = findViewById<TextView>(R.id.tv_off_shelf)!!
val Activity.tv_on_shelf: TextView get() = findViewById<TextView>(R.id.tv_on_shelf)!!
