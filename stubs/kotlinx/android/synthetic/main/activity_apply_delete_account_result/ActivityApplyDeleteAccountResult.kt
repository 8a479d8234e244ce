// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_apply_delete_account_result (the compiler plugin
// is gone from current Kotlin): the view properties its users (ApplyDeleteAccountResultActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_apply_delete_account_result

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * Each read searches anew and a missing id throws; the plugin caches per activity and gives null.
 */
val Activity.backIV: ImageView get() = findViewById<ImageView>(R.id.backIV)!!
val Activity.backTV: TextView get() = findViewById<TextView>(R.id.backTV)!!
val Activity.btnLL: LinearLayout get() = findViewById<LinearLayout>(R.id.btnLL)!!
val Activity.reApplyTV: TextView get() = findViewById<TextView>(R.id.reApplyTV)!!
val Activity.reasonTV: TextView get() = findViewById<TextView>(R.id.reasonTV)!!
val Activity.statusIV: ImageView get() = findViewById<ImageView>(R.id.statusIV)!!
val Activity.subtitleTV: TextView get() = findViewById<TextView>(R.id.subtitleTV)!!
val Activity.titleTV: TextView get() = findViewById<TextView>(R.id.titleTV)!!
