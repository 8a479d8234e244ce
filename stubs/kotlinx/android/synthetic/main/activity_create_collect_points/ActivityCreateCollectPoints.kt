// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_create_collect_points (the compiler plugin
// is gone from current Kotlin): the view properties its users (CreateCollectPointsRedEnvelopsActivity) read, looked up by id.
package kotlinx.android.synthetic.main.activity_create_collect_points

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talvirio.lifeseller.widget.SwitchView
import com.talvirio.lifeseller.R

/**
 * Each read calls findViewById again, with no per-activity view cache as the plugin keeps, and a
 * missing id throws instead of giving null.
 */
val Activity.et_red_envelope_minimum_amount: EditText get() = findViewById<EditText>(R.id.et_red_envelope_minimum_amount)!!
val Activity.et_red_envelope_reward: EditText get() = findViewById<EditText>(R.id.et_red_envelope_reward)!!
val Activity.ll_confirm_release: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_confirm_release)!!
val Activity.return_iv: ImageView get() = findViewById<ImageView>(R.id.return_iv)!!
val Activity.rl_activity_end_time: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_activity_end_time)!!
val Activity.rl_activity_start_time: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_activity_start_time)!!
val Activity.rl_full_order: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_full_order)!!
val Activity.rl_red_envelope_validity: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_red_envelope_validity)!!
val Activity.rl_save: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_save)!!
val Activity.sv_allow_users_cycle_through_points: SwitchView get() = findViewById<SwitchView>(R.id.sv_allow_users_cycle_through_points)!!
val Activity.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)!!
val Activity.tv_activity_end_time: TextView get() = findViewById<TextView>(R.id.tv_activity_end_time)!!
val Activity.tv_activity_start_time: TextView get() = findViewById<TextView>(R.id.tv_activity_start_time)!!
val Activity.tv_collect_update: TextView get() = findViewById<TextView>(R.id.tv_collect_update)!!
val Activity.tv_confirm_release: TextView get() = findViewById<TextView>(R.id.tv_confirm_release)!!
val Activity.tv_full_order: TextView get() = findViewById<TextView>(R.id.tv_full_order)!!
val Activity.tv_red_envelope_validity: TextView get() = findViewById<TextView>(R.id.tv_red_envelope_validity)!!
val Activity.tv_save: TextView get() = findViewById<TextView>(R.id.tv_save)!!
