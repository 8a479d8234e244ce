// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_verfied (the compiler plugin
// is gone from current Kotlin): the view properties its users (VerifiedActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_verfied

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * Each read searches anew and a missing id throws; the plugin caches views and gives null.
 */
val Activity.et_id_card: EditText get() = findViewById<EditText>(R.id.et_id_card)!!
val Activity.et_name: EditText get() = findViewById<EditText>(R.id.et_name)!!
val Activity.et_phone_number: EditText get() = findViewById<EditText>(R.id.et_phone_number)!!
val Activity.ll_verified: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_verified)!!
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_check: TextView get() = findViewById<TextView>(R.id.tv_check)!!
