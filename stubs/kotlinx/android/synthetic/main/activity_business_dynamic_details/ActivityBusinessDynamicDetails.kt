// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_business_dynamic_details (the compiler plugin
// is gone from current Kotlin): the view properties its users (BusinessDynamicDetailsActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_business_dynamic_details

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * Each read calls findViewById again, with no per-activity view cache as the plugin keeps, and a
 * missing id throws instead of giving null.
 */
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.ri_market_tool_video_image: ImageView get() = findViewById<ImageView>(R.id.ri_market_tool_video_image)!!
val Activity.riv_shop_img: ImageView get() = findViewById<ImageView>(R.id.riv_shop_img)!!
val Activity.rl_dish_shop: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_dish_shop)!!
val Activity.rl_market_tool_video: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_market_tool_video)!!
val Activity.rl_red_envelope: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_red_envelope)!!
val Activity.rv_marketing_pic: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_marketing_pic)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_audit_status: TextView get() = findViewById<TextView>(R.id.tv_audit_status)!!
val Activity.tv_business_marketing_content: TextView get() = findViewById<TextView>(R.id.tv_business_marketing_content)!!
val Activity.tv_current_price: TextView get() = findViewById<TextView>(R.id.tv_current_price)!!
val Activity.tv_dish_market_price: TextView get() = findViewById<TextView>(R.id.tv_dish_market_price)!!
val Activity.tv_fail_des: TextView get() = findViewById<TextView>(R.id.tv_fail_des)!!
val Activity.tv_fail_title: TextView get() = findViewById<TextView>(R.id.tv_fail_title)!!
val Activity.tv_red_envelope_amount: TextView get() = findViewById<TextView>(R.id.tv_red_envelope_amount)!!
val Activity.tv_red_envelope_description: TextView get() = findViewById<TextView>(R.id.tv_red_envelope_description)!!
val Activity.tv_red_envelope_number: TextView get() = findViewById<TextView>(R.id.tv_red_envelope_number)!!
val Activity.tv_red_envelope_title: TextView get() = findViewById<TextView>(R.id.tv_red_envelope_title)!!
val Activity.tv_shop_name: TextView get() = findViewById<TextView>(R.id.tv_shop_name)!!
