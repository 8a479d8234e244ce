/*
 * Shows a screen for adding dishes to an existing order, whose table id and order id come from the
 * launching intent. A category list and a dish list stay in step: scrolling the dishes checks the
 * matching category, and tapping a category scrolls the dishes. The shared CartManager holds the
 * selection, and this activity registers with it as an observer in initView and unregisters in
 * onDestroy. Its callbacks update badges and copy the cart into selectedDishList, which the specs
 * dialog and the cart fragment read. Confirming the cart sends the dishes to orderVms. On success
 * the cart is cleared, RESULT_OK is set and the screen finishes.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.BaseRecyclerAdapter
import com.jaldalia.tableOrder.adapter.OrderForCustomerDishAdapter
import com.jaldalia.tableOrder.adapter.OrderForCustomerTypeAdapter
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishEntityCart
import com.jaldalia.tableOrder.cart.CartDishInfo
import com.jaldalia.tableOrder.cart.CartManager
import com.jaldalia.tableOrder.cart.ICartChangeCallback
import com.jaldalia.tableOrder.cart.ICartDishCountChangeCallback
import com.jaldalia.tableOrder.databinding.TosActivityOderForCustomerBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.SelectSpecsDialog
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.fragment.CartListFragment
import com.jaldalia.tableOrder.viewmodel.BaseViewModels
import com.jaldalia.tableOrder.viewmodel.OrderForCustomerVM
import com.jaldalia.tableOrder.viewmodel.TosOrderVms
import com.jaldalia.tableOrder.widget.AdvertiseLinearLayoutManager
import com.belvivia.basis.activity.BaseToolbarActivity
import com.wxy.frame.utils.ToastUtils

class TosOrderForCustomerActivity : BaseToolbarActivity<TosActivityOderForCustomerBinding>(),
    ICartDishCountChangeCallback, ICartChangeCallback {

    private val goodsVms: OrderForCustomerVM by lazy {
        ViewModelProvider(this).get(OrderForCustomerVM::class.java)
    }

    private val orderVms: TosOrderVms by lazy {
        ViewModelProvider(this).get(TosOrderVms::class.java)
    }

    private val goodsTypeAdapter: OrderForCustomerTypeAdapter by lazy {
        OrderForCustomerTypeAdapter()
    }

    private val goodsAdapter: OrderForCustomerDishAdapter by lazy {
        OrderForCustomerDishAdapter()
    }

    /**
     * Missing extras fall back to 0 for the table and request code and to an empty string for the
     * order id.
     */
    private val tableId by lazy { intent.getIntExtra(TABLE_ID, 0) }
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) ?: "" }
    private val requestCode by lazy { intent.getIntExtra(REQ_CODE, 0) }
    /**
     * Set while a specs dialog is open, so rapid taps on several dishes open only one dialog; the
     * dialog's dismiss listener clears it.
     */
    private var inShowSpecs = false

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val TABLE_ID = "TABLE_ID"
        const val REQ_CODE = "REQ_CODE"

        fun showOrderForCustomer(context: Activity, tableId: Int, orderId: String) {
            val intent = Intent(context, TosOrderForCustomerActivity::class.java)
            intent.putExtra(TABLE_ID, tableId)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivity(intent)
        }

        /**
         * Same as showOrderForCustomer, but the caller gets RESULT_OK back after dishes are added
         * successfully.
         */
        fun showOrderForCustomerForResult(
            context: Activity,
            tableId: Int,
            orderId: String,
            requestCode: Int
        ) {
            val intent = Intent(context, TosOrderForCustomerActivity::class.java)
            intent.putExtra(TABLE_ID, tableId)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(REQ_CODE, requestCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getTitleString(): String = "加菜"

    override fun getContentLayoutId(): Int = R.layout.tos_activity_oder_for_customer

    /**
     * Every exit path goes through here. An empty cart finishes at once; otherwise the user must
     * confirm that leaving clears the cart. The positive button clears the cart first, so the
     * nested finish() call sees an empty cart and reaches super.finish() without asking again.
     */
    override fun finish() {
        hideCartList()
        if (!CartManager.isCartNotEmpty()) {
            super.finish()
            return
        }
        AlertDailogFragment()
            .setTitle("友情提示")
            .setMessage("离开后当前页面，购物车将被清空")
            .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
            .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                    CartManager.clearCart()
                    this@TosOrderForCustomerActivity.finish()
                    return false
                }
            }).show(supportFragmentManager, "dialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        CartManager.removeObserver(this)
        CartManager.removeDishCountObserver(this)
    }

    override fun initView() {
        super.initView()

        contentBind!!.listCategories.layoutManager = AdvertiseLinearLayoutManager(this)
        contentBind!!.listCategories.adapter = goodsTypeAdapter
        contentBind!!.listDishes.layoutManager = AdvertiseLinearLayoutManager(this)
        contentBind!!.listDishes.adapter = goodsAdapter

        contentBind!!.layoutCartListBg.setOnClickListener {
            hideCartList()
        }
        // The backdrop ignores touches until showCartList makes it clickable, so it does not block
        // the lists while the cart is hidden.
        contentBind!!.layoutCartListBg.isClickable = false
        contentBind!!.cartLayout.setOnCartClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                contentBind?.run {
                    if (isShowCartList == true) {
                        this@TosOrderForCustomerActivity.hideCartList()
                    } else {
                        this@TosOrderForCustomerActivity.showCartList()
                    }
                }
            }
        })

        contentBind!!.listDishes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Syncs only once scrolling has stopped, so the category highlight is not updated
                // on every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val vGoodsList = contentBind!!.listDishes
                    // 获取第一条条目
                    val lm = vGoodsList.layoutManager as AdvertiseLinearLayoutManager
                    val firstPos = lm.findFirstVisibleItemPosition()
                    // Categories are matched by categoryName here but by id in the category click
                    // handler. The return leaves onScrollStateChanged at the first matching
                    // category.
                    goodsAdapter.data.getOrNull(firstPos)?.categoryBean?.let {
                        goodsTypeAdapter.data.forEachIndexed { index, typeBean ->
                            if (it.categoryName == typeBean.categoryName) {
                                val vGoodsTypeList = contentBind!!.listCategories
                                val layoutManagerRight = vGoodsTypeList.layoutManager as AdvertiseLinearLayoutManager
                                moveToPosition(layoutManagerRight, contentBind!!.listCategories, index)
                                goodsTypeAdapter.setChecked(index)
                                return
                            }
                        }
                    }
                }
            }
        })

        goodsAdapter.setOnItemClickListener(object : OrderForCustomerDishAdapter.IOrderForCustomerItemClickListener {
            override fun onSelectSpecs(position: Int, data: DishEntityCart) {
                if (inShowSpecs) {
                    return
                }
                inShowSpecs = true
                SelectSpecsDialog(
                    data.cartDish.dish,
                    selectedDishList
                ).apply {
                    setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialogInterface: DialogInterface?) {
                            inShowSpecs = false
                        }
                    })
                }.show(supportFragmentManager, "dialog")
            }

            override fun onItemClick(view: View?, data: DishEntityCart?, pos: Int) {
            }
        })

        goodsTypeAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<CategoryBean> {
            override fun onItemClick(view: View?, bean: CategoryBean?, i: Int) {
                goodsTypeAdapter.setChecked(i)
                bean?.let { category ->
                    val index = goodsAdapter.data.indexOfFirst {
                        category.id == it.categoryBean?.id
                    }
                    moveToPosition(
                        contentBind!!.listDishes.layoutManager as AdvertiseLinearLayoutManager,
                        contentBind!!.listDishes,
                        index
                    )
                }
            }
        })

        goodsVms.observeDishList(this, Observer {
            it?.let { data -> goodsAdapter.newData(data) }
        })
        // 加载类型数据
        goodsVms.observeTypeList(this, Observer {
            it?.let { data -> goodsTypeAdapter.newData(data) }
        })
        // Clearing the cart before finish() means the leave-confirmation dialog is skipped,
        // because the cart is already empty.
        orderVms.observeAddDishes(this, Observer {
            ToastUtils.showToast("加菜成功")
            CartManager.clearCart()
            setResult(Activity.RESULT_OK)
            finish()
        })
        // The confirm event from the cart layout carries the dishes to submit; a null value sends
        // nothing.
        contentBind!!.cartLayout.observeOrderConfirm(this, Observer {
            it?.let {
                orderVms.addDishToOrder(tableId, orderId, it)
            }
        })
        // Observers are registered before the first load and before the CartManager callbacks, so
        // early errors and cart events are not missed.
        handleErrorObserver()
        goodsVms.getForOrderDishList()
        CartManager.observeDishCountChange(this)
        CartManager.observeCartChange(this)
    }

    /**
     * Picks a scroll strategy by where the target lies. For example, with items 5 to 10 visible: a
     * target of 3 uses scrollToPosition; a target of 7 reads the top of child 2 and scrolls by
     * that offset so item 7 sits at the top; a target of 15 uses smoothScrollToPosition.
     */
    private fun moveToPosition(
        layoutManager: AdvertiseLinearLayoutManager,
        recyclerView: RecyclerView,
        position: Int
    ) {
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastItem) {
            // Child indexes count from the first visible item, so position minus firstItem gives
            // the attached child for that position.
            val top = recyclerView.getChildAt(position - firstItem).top
            recyclerView.scrollBy(0, top)
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    private fun handleErrorObserver() {
        // One observer serves both view models, so an error from either is shown as a toast with
        // the same handling.
        val errorObserver = Observer<BaseViewModels.ErrorInfo> { info ->
            ToastUtils.showToast(info.error)
        }
        orderVms.observeErrors(this, errorObserver)
        goodsVms.observeErrors(this, errorObserver)
    }

    /**
     * The cart fragment is refreshed with the current selection on every open. It is added to the
     * container only the first time, and on later opens it is shown again rather than added twice.
     */
    private fun showCartList() {
        contentBind?.run {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The backdrop turns translucent and takes focus, so a tap outside the cart list
            // closes it through its click listener.
            layoutCartListBg.setBackgroundColor(Color.parseColor("#7F000000"))
            layoutCartListBg.isClickable = true
            layoutCartListBg.requestFocus()
            isShowCartList = true
            cartFragment.updateCartList(selectedDishList)
            if (supportFragmentManager.fragments.contains(cartFragment)) {
                ft.show(cartFragment)
            } else {
                ft.add(R.id.layout_cart_list_container, cartFragment)
            }
            ft.commit()
        }
    }

    private fun hideCartList() {
        contentBind?.run {
            // Does nothing when the list is not shown, so finish() and onCartCleared can call this
            // whatever the current state.
            if (isShowCartList == true) {
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                layoutCartListBg.setBackgroundColor(Color.parseColor("#00000000"))
                layoutCartListBg.isClickable = false
                isShowCartList = false
                ft.hide(cartFragment)
                ft.commit()
            }
        }
    }

    override fun onDishCountChanged(dishId: String, count: Int) {
        // If the list is in the middle of a layout pass, the badge change is posted 100 ms later
        // instead of touching the adapter during layout. Both lists are checked separately because
        // each has its own adapter.
        if (contentBind!!.listDishes.isComputingLayout) {
            contentBind!!.listDishes.postDelayed({
                goodsAdapter.updateBadge(dishId, count)
            }, 100)
        } else {
            goodsAdapter.updateBadge(dishId, count)
        }
        if (contentBind!!.listCategories.isComputingLayout) {
            contentBind!!.listCategories.postDelayed({
                goodsTypeAdapter.updateBadge(dishId, count)
            }, 100)
        } else {
            goodsTypeAdapter.updateBadge(dishId, count)
        }
    }

    /**
     * Removes every badge from both lists with the same deferral rule as onDishCountChanged, then
     * closes the cart list, since an empty cart has nothing to show.
     */
    override fun onCartCleared() {
        if (contentBind!!.listDishes.isComputingLayout) {
            contentBind!!.listDishes.postDelayed({
                goodsAdapter.clearAllBadge()
            }, 100)
        } else {
            goodsAdapter.clearAllBadge()
        }
        if (contentBind!!.listCategories.isComputingLayout) {
            contentBind!!.listCategories.postDelayed({
                goodsTypeAdapter.clearAllBadge()
            }, 100)
        } else {
            goodsTypeAdapter.clearAllBadge()
        }
        hideCartList()
    }

    /**
     * Created when the activity is constructed, so it exists before initView and the show/hide
     * helpers use it.
     */
    private val cartFragment : CartListFragment = CartListFragment()
    /**
     * The dish adapter's specs dialog and the cart fragment read this list.
     */
    var selectedDishList = ArrayList<CartDishInfo>()

    /**
     * Refills the existing list in place instead of assigning a new one, so selectedDishList stays
     * the same object and anything holding it sees the new contents.
     */
    override fun onCartChanged(newDishes: ArrayList<CartDishInfo>) {
        selectedDishList.clear()
        selectedDishList.addAll(newDishes)
    }
}
