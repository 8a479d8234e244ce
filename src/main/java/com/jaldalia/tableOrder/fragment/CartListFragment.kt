/*
 * Shows the cart's dishes in a vertical list that slides in and out. Callers push the current
 * dishes through updateCartList. The layout is bound to this fragment, so it can open the
 * clear-cart confirmation. Confirming that dialog empties CartManager and the displayed list.
 */
package com.jaldalia.tableOrder.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.TosCartDishListAdapter
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.databinding.TosLayoutCartDishListBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.belvivia.basis.adapter.DefaultItemDecoration

class CartListFragment : BaseBindingFragment<TosLayoutCartDishListBinding>() {
    /**
     * Created in initView. The null-safe calls below allow updateCartList to run before then, in
     * which case only cartList is filled.
     */
    private var adapter: TosCartDishListAdapter? = null
    /**
     * The adapter is built on this list, so dishes stored here before initView are shown when the
     * adapter is created.
     */
    private val cartList: ArrayList<CartDishInfo> = ArrayList()

    /**
     * Chooses between the vertical in and out animations based only on enter, whatever nextAnim
     * is.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.anim_translate_vertical_in)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.anim_translate_vertical_out)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.tos_layout_cart_dish_list
    }

    override fun initView() {
        // Gives the layout a reference to this fragment, so it can call methods such as
        // showCartClearConfirmDialog.
        binding!!.fragment = this
        binding!!.dishList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.dishList.addItemDecoration(
            DefaultItemDecoration(
                context,
                RecyclerView.VERTICAL,
                R.drawable.shape_diver_f2f3f7_1
            )
        )
        adapter = TosCartDishListAdapter(cartList)
        binding!!.dishList.adapter = adapter
    }

    fun updateCartList(cartList: ArrayList<CartDishInfo>) {
        // The list's contents are replaced rather than the reference, because the adapter was
        // built on this same instance.
        this.cartList.clear()
        this.cartList.addAll(cartList)
        adapter?.newData(cartList)
    }

    /**
     * The View parameter lets the layout bind this method directly as a click handler.
     */
    fun showCartClearConfirmDialog(view: View) {
        AlertDailogFragment()
            .setTitle("友情提示")
            .setMessage("确认要清空购物车吗?")
            .setNegBtn("取消", null)
            .setPosBtn("确定", object : ViewAppearance.OnViewClickListener {
                override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                    // The shared cart is cleared first, and then the adapter is handed an empty
                    // list so the screen matches the cart.
                    CartManager.clearCart()
                    adapter?.newData(arrayListOf())
                    return false
                }
            }).show(childFragmentManager, "dialog")
    }
}
