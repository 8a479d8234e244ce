// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_group_buy_bargain_list (the compiler plugin
// is gone from current Kotlin): the view properties its users (GroupBuyBargainListActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_group_buy_bargain_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.talvirio.lifeseller.R

/**
 * A missing id throws at lookup here, while the plugin's property gives null.
 */
val Activity.group_buy_bargain_view_pager: ViewPager get() = findViewById<ViewPager>(R.id.group_buy_bargain_view_pager)!!
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.stl_group_buy_bargain: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.stl_group_buy_bargain)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_group_buy_bargain_create: TextView get() = findViewById<TextView>(R.id.tv_group_buy_bargain_create)!!
