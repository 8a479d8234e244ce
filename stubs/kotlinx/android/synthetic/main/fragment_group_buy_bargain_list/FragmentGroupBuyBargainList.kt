// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_group_buy_bargain_list (the compiler plugin
// is gone from current Kotlin): the view properties its users (GroupBuyBargainListFragment) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_group_buy_bargain_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvirio.lifeseller.R

/**
 * Throws when the fragment has no view; the plugin gives null.
 */
val Fragment.rv_group_buy: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_group_buy)!!
val Fragment.srl_group_buy: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.srl_group_buy)!!
