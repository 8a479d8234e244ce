// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_voucher (the compiler plugin
// is gone from current Kotlin): the view properties its users (VoucherListFragment) read, looked up by id.
package kotlinx.android.synthetic.main.fragment_voucher

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.talvirio.lifeseller.R

/**
 * Throws without a fragment view; the plugin gives null.
 */
val Fragment.ll_no_data: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.ll_no_data)!!
val Fragment.recycler_view: XRecyclerView get() = view!!.findViewById<XRecyclerView>(R.id.recycler_view)!!
