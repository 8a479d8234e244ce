// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_voucher_list (the compiler plugin
// is gone from current Kotlin): the view properties its users (VoucherListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_voucher_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup here, while the plugin's property gives null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.right_iv: ImageView get() = findViewById<ImageView>(R.id.right_iv)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_points_exchange: TextView get() = findViewById<TextView>(R.id.tv_points_exchange)!!
val Activity.tv_points_lottery: TextView get() = findViewById<TextView>(R.id.tv_points_lottery)!!
val Activity.tv_points_lottery3: TextView get() = findViewById<TextView>(R.id.tv_points_lottery3)!!
