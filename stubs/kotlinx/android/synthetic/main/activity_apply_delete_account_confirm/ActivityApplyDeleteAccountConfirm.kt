// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_apply_delete_account_confirm (the compiler plugin
// is gone from current Kotlin): the view properties its users (ApplyDeleteAccountConfirmActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_apply_delete_account_confirm

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws here at lookup, where the plugin's property gives null.
 */
val Activity.backIV: ImageView get() = findViewById<ImageView>(R.id.backIV)!!
val Activity.clearIV: ImageView get() = findViewById<ImageView>(R.id.clearIV)!!
val Activity.codeET: EditText get() = findViewById<EditText>(R.id.codeET)!!
val Activity.confirmTV: TextView get() = findViewById<TextView>(R.id.confirmTV)!!
val Activity.resendTV: TextView get() = findViewById<TextView>(R.id.resendTV)!!
