// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_plus_currency_amount (the compiler plugin
// is gone from current Kotlin): the view properties its users (PlusCurrencyAmountActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_plus_currency_amount

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvirio.lifeseller.R

/**
 * Each read searches anew and a missing id throws; the plugin caches per activity and gives null.
 */
val Activity.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)!!
val Activity.srl: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.srl)!!
val Activity.top_back: ImageView get() = findViewById<ImageView>(R.id.top_back)!!
val Activity.tv_choose_date: TextView get() = findViewById<TextView>(R.id.tv_choose_date)!!
val Activity.tv_plus_currency_balance: TextView get() = findViewById<TextView>(R.id.tv_plus_currency_balance)!!
val Activity.tv_recharge: TextView get() = findViewById<TextView>(R.id.tv_recharge)!!
val Activity.tv_total_income_or_expenditure: TextView get() = findViewById<TextView>(R.id.tv_total_income_or_expenditure)!!
