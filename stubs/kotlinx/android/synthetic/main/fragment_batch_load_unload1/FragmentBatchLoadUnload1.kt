// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_batch_load_unload1 (the compiler plugin
// is gone from current Kotlin): the view properties its users (BatchLoadingUnloadingFragment1) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_batch_load_unload1

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talvirio.lifeseller.R

/**
 * With no fragment view or a missing id this throws; the plugin gives null.
 */
val Fragment.rl_bottom_mass_launch: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_bottom_mass_launch)!!
val Fragment.tv_batch_loading_and_unloading: TextView get() = view!!.findViewById<TextView>(R.id.tv_batch_loading_and_unloading)!!
val Fragment.tv_number_dishes: TextView get() = view!!.findViewById<TextView>(R.id.tv_number_dishes)!!
val Fragment.tv_select_all_dishes: TextView get() = view!!.findViewById<TextView>(R.id.tv_select_all_dishes)!!
