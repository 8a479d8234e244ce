/*
 * Shows a single order's details. show() passes the order id as an intent extra. In onResume the
 * screen observes the view model's order detail and then requests it by that id. A non-null result
 * is bound to the layout and flattened into a dish list. A null result shows a toast and closes
 * the screen. The print button opens a bill-print dialog for the id of the detail that is
 * currently bound.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.OrderDetailDishAdapter
import com.jaldalia.tableOrder.bean.OrderState
import com.jaldalia.tableOrder.databinding.TosActivityOrderDetailBinding
import com.jaldalia.tableOrder.dialog.TosPrintBillsDialog
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.jaldalia.tableOrder.viewmodel.TosOrderVms
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.wxy.frame.utils.ToastUtils

class TosOrderDetailActivity : BaseToolbarActivity<TosActivityOrderDetailBinding>() {
    companion object {
        const val ORDER_ID = "orderId"
        /**
         * The id is stored under ORDER_ID, which onResume reads back to fetch the detail.
         */
        fun show(context: Activity, orderId: String) {
            val it = Intent(context, TosOrderDetailActivity::class.java)
            it.putExtra(ORDER_ID, orderId)
            context.startActivity(it)
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val orderVms: TosOrderVms by lazy {
        ViewModelProvider(this)[TosOrderVms::class.java]
    }

    override fun getTitleString(): String {
        return "订单详情"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_order_detail
    }

    override fun onResume() {
        super.onResume()
        // A null detail counts as a failed load, so the screen shows a toast and finishes.
        orderVms.observeOrderDetail(this, Observer {
            if (it != null) {
                contentBind?.apply {
                    // Printing is offered only for received orders that are paid or completed
                    showPrint = it.receiveStatus == 1 &&
                            (it.orderStatus == OrderState.Paid.value || it.orderStatus == OrderState.Completed.value)
                    detail = it
                }
                // When users is null the dish list is left unset.
                it.users?.let { users ->
                    initDishList(users)
                }
            } else {
                ToastUtils.showToast("订单获取失败!")
                finish()
            }
        })

        // If the extra is absent, no request is made and the observer is never fed from here.
        intent.getStringExtra(ORDER_ID)?.let { orderId ->
            orderVms.getOrderDetail(orderId)
        }
    }

    /**
     * Flattens users and their dishes into one adapter list. For example, users with 2 and 1
     * dishes give 5 rows: header, dish, dish, header, dish.
     */
    private fun initDishList(users: List<TosOrderDetailResp.UsersBean>) {
        findViewById<RecyclerView>(R.id.rc_dish_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = DefaultItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_diver_f2f3f7_1)
        decoration.setShowLast(false)
        findViewById<RecyclerView>(R.id.rc_dish_list).addItemDecoration(decoration)

        val list = ArrayList<OrderDetailDishAdapter.OrderDetailListBean>()
        users.forEach {
            // The header row gets a fresh UsersBean with only nickName, userCreateTime and
            // tosUserId copied over.
            val user = TosOrderDetailResp.UsersBean()
            user.nickName = it.nickName
            user.userCreateTime = it.userCreateTime
            user.tosUserId = it.tosUserId
            // Type 1: user header row, type 0: dish row
            list.add(OrderDetailDishAdapter.OrderDetailListBean(1, user))
            it.dishList.forEach { dish ->
                list.add(OrderDetailDishAdapter.OrderDetailListBean(0, dish))
            }
        }
        findViewById<RecyclerView>(R.id.rc_dish_list).adapter = OrderDetailDishAdapter(list)
    }

    /**
     * Acts only on tv_print_bills, and only after a detail has been bound.
     */
    fun onOrderDetailClick(view: View) {
        if (view.id == R.id.tv_print_bills) {
            contentBind?.detail?.let {
                TosPrintBillsDialog(it.orderId).show(supportFragmentManager, "PrintBillsDialog")
            }
        }
    }

}
