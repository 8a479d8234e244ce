// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_apply_delete_account (the compiler plugin
// is gone from current Kotlin): the view properties its users (ApplyDeleteAccountActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_apply_delete_account

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws here; the plugin's property gives null.
 */
val Activity.backIV: ImageView get() = findViewById<ImageView>(R.id.backIV)!!
val Activity.confirmTV: TextView get() = findViewById<TextView>(R.id.confirmTV)!!
val Activity.tipTV: TextView get() = findViewById<TextView>(R.id.tipTV)!!
