// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_voucher_use_list (the compiler plugin
// is gone from current Kotlin): the view properties its users (VoucherUseListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_voucher_use_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup; the plugin's property gives null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.rv_voucher_detail: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_voucher_detail)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_voucher_detail_des: TextView get() = findViewById<TextView>(R.id.tv_voucher_detail_des)!!
