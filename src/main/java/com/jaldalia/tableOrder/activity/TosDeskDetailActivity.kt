/*
 * Screen for one desk's order, opened through show and keyed by the table id extra. initView
 * attaches all observers before viewModel.init starts loading. Each new TosOrderDetailResp then
 * fills the binding's variables and rebuilds the dish list as one header row per user followed by
 * that user's dishes. Button clicks go through onDeskDetailClick to the two view models or to
 * other screens. Accept and refuse results arrive through orderVms, and screens started with
 * REQ_CHANGE_ORDER report back through onActivityResult. In both cases viewModel.getData reloads
 * the order.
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
import com.jaldalia.tableOrder.adapter.OrderDetailDishAdapter.OrderDetailListBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosActivityDeskDetailBinding
import com.jaldalia.tableOrder.fragment.confirm
import com.jaldalia.tableOrder.dialog.TosPrintBillsDialog
import com.jaldalia.tableOrder.net.resps.TosDeskStateResp
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.jaldalia.tableOrder.viewmodel.TosDeskDetailVM
import com.jaldalia.tableOrder.viewmodel.TosOrderVms
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.wxy.frame.utils.ToastUtils

/**
 * A desk in use: its order, and the actions that the desk's state offers (accept or refuse, clear
 * the desk, offline pay, add dishes, modify the order, print the bill).
 */
class TosDeskDetailActivity : BaseToolbarActivity<TosActivityDeskDetailBinding>() {
    companion object {
        const val TABLE_ID = "tableId"
        /**
         * One request code is shared by the add-dish and modify-order screens, so onActivityResult
         * reloads for either of them.
         */
        private const val REQ_CHANGE_ORDER = 1

        /**
         * Takes an Activity context, so no new-task flag is needed. initView reads the id back,
         * using 0 as the default.
         */
        fun show(context: Activity, tableId: Int) {
            val it = Intent(context, TosDeskDetailActivity::class.java)
            it.putExtra(TABLE_ID, tableId)
            context.startActivity(it)
        }
    }

    /**
     * Both view models are created lazily on first use and are scoped to this activity's
     * ViewModelStore.
     */
    private val viewModel: TosDeskDetailVM by lazy {
        ViewModelProvider(this)[TosDeskDetailVM::class.java]
    }
    private val orderVms: TosOrderVms by lazy {
        ViewModelProvider(this)[TosOrderVms::class.java]
    }

    override fun getTitleString(): String {
        return "桌台详情"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_desk_detail
    }

    override fun initView() {
        super.initView()
        // The list is looked up by id rather than through contentBind. No adapter is set here,
        // because each detail update installs a new one.
        val dishList = findViewById<RecyclerView>(R.id.rc_dish_list)
        dishList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = DefaultItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_diver_f2f3f7_1)
        // Draws no divider under the last row.
        decoration.setShowLast(false)
        dishList.addItemDecoration(decoration)

        viewModel.loadingState.observe(this, Observer {
            // Any state other than Loading hides the dialog, errors included. ableCancel decides
            // whether the loading dialog can be dismissed.
            if (it.state == LoadingEnum.Loading) showLoading(it.message, it.ableCancel) else hideLoading()
        })
        viewModel.orderDetailLiveData.observe(this, Observer { detail ->
            contentBind?.apply {
                // If contentBind is null these variables are skipped, but the list below is still
                // rebuilt.
                this.detail = detail
                deskState = detail.orderStatusString
                hasOrder = detail.hasOrder()
                // Picks which buttons show, using the number returned by actionStateOf.
                actionBtnShowState = actionStateOf(detail)
            }
            // Example: user A with 2 dishes and user B with 1 give A-header, dish, dish, B-header,
            // dish, which is 5 rows. A null user list or dish list adds nothing.
            val rows = ArrayList<OrderDetailListBean>()
            detail.users?.forEach { user ->
                rows.add(OrderDetailListBean(OrderDetailListBean.TYPE_HEADER, user))
                user.dishList?.forEach { rows.add(OrderDetailListBean(OrderDetailListBean.TYPE_NORMAL, it)) }
            }
            // A fresh adapter on every update makes the list always match the latest detail.
            dishList.adapter = OrderDetailDishAdapter(rows)
        })
        // A cleared desk has no detail left to show.
        viewModel.clearDeskState.observe(this, Observer {
            if (it == LoadingEnum.Success) finish()
        })
        // Accepted or refused ("needRefresh": the order changed meanwhile): the desk's order is loaded again.
        orderVms.observeOrderReceiveState(this, Observer {
            // The toast is skipped only for needRefresh; the reload runs in every case.
            if (it.msg != "needRefresh") ToastUtils.showToast(it.msg)
            viewModel.getData()
        })
        // Errors only show a toast; the detail on screen stays as it was.
        orderVms.observeErrors(this, Observer { ToastUtils.showToast(it.error) })
        // Without the extra the id is 0, and init then works with table id 0.
        viewModel.init(intent.getIntExtra(TABLE_ID, 0))
    }

    /**
     * The buttons follow the action that the desk's card offers (TosDeskStateResp.getDeskActionText):
     * 0 accept or refuse, 2 clear the desk, 1 offline pay, modify and add dishes, 10 those and print.
     */
    private fun actionStateOf(detail: TosOrderDetailResp): Int {
        // Builds a desk-state object from the detail so that getDeskActionText chooses the action.
        // A missing tableStatus becomes 1, and a missing tableNo or orderId becomes an empty
        // string. The last argument is 0.
        val desk = TosDeskStateResp(detail.diners, detail.currentPrice, detail.tableStatus ?: 1, viewModel.tableId,
            detail.tableNo ?: "", detail.orderStatus, detail.receiveStatus, detail.tosPayMode, detail.notPrint,
            detail.orderId ?: "", 0)
        // Any text not listed, including an empty one, maps to 1.
        return when (desk.getDeskActionText()) {
            "接单" -> 0
            "打单" -> 10
            "清台" -> 2
            else -> 1
        }
    }

    fun onDeskDetailClick(view: View) {
        // Clicks that arrive before the first detail is bound are ignored.
        val detail = contentBind?.detail ?: return
        when (view.id) {
            // Accept acts at once. Refuse, clear and offline pay act only inside confirm's
            // callback.
            R.id.tv_accept_order -> orderVms.acceptOrder(detail.orderId)
            R.id.tv_refuse_order -> supportFragmentManager.confirm(this, "确定要拒绝接单吗?") { orderVms.refuseOrder(detail.orderId) }
            R.id.tv_clear_desk -> supportFragmentManager.confirm(this, "确定要清台吗?") { viewModel.clearDesk() }
            R.id.tv_offline_pay -> supportFragmentManager.confirm(this, "确认该订单已线下收款吗?") { viewModel.offlinePay() }
            // Add-dish and modify-order both start with REQ_CHANGE_ORDER, so either one returning
            // RESULT_OK triggers a reload.
            R.id.tv_add_dish -> TosOrderForCustomerActivity.showOrderForCustomerForResult(this,
                viewModel.tableId, detail.orderId, REQ_CHANGE_ORDER)
            R.id.tv_edit_order -> TosModifyOrderActivity.gotoPage(this, viewModel.tableId, REQ_CHANGE_ORDER)
            // The tag names the dialog in the fragment manager.
            R.id.tv_print_bills -> TosPrintBillsDialog(detail.orderId).show(supportFragmentManager, "PrintBillsDialog")
        }
    }

    // Dishes added or the order modified: the desk's order is loaded again.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or another request code leaves the shown order unchanged.
        if (requestCode == REQ_CHANGE_ORDER && resultCode == Activity.RESULT_OK) {
            viewModel.getData()
        }
    }
}
