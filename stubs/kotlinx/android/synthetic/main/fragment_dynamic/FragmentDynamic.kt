// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_dynamic (the compiler plugin
// is gone from current Kotlin): the view properties its users (DynamicFragment) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_dynamic

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R

/**
 * Throws without a fragment view; the plugin gives null.
 */
val Fragment.rv_dynamic_list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_dynamic_list)!!
