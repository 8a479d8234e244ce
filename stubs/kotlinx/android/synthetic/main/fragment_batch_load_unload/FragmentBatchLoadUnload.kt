// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_batch_load_unload (the compiler plugin
// is gone from current Kotlin): the view properties its users (BatchLoadingUnloadingFragment) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_batch_load_unload

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * Read while the fragment has no view, this throws; the plugin's property gives null instead.
 */
val Fragment.rl_bottom_mass_launch: RelativeLayout get() = view!!.findViewById<RelativeLayout>(R.id.rl_bottom_mass_launch)!!
val Fragment.rv_variety_dishes: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_variety_dishes)!!
val Fragment.tv_batch_loading_and_unloading: TextView get() = view!!.findViewById<TextView>(R.id.tv_batch_loading_and_unloading)!!
val Fragment.tv_number_dishes: TextView get() = view!!.findViewById<TextView>(R.id.tv_number_dishes)!!
val Fragment.tv_select_all_dishes: TextView get() = view!!.findViewById<TextView>(R.id.tv_select_all_dishes)!!
