// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_environment_or_other (the compiler plugin
// is gone from current Kotlin): the view properties its users (EnvironmentOrOtherListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_environment_or_other

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup here, while the plugin's property gives null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.rv_environment_or_other: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_environment_or_other)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_upload_pic: TextView get() = findViewById<TextView>(R.id.tv_upload_pic)!!
val Activity.tv_upload_video: TextView get() = findViewById<TextView>(R.id.tv_upload_video)!!
