/*
 * Pages table orders for a date range through TosOrderVms and keeps the list, the sales summary
 * and the refresh layout in step. initView sets today's range, wires the list and observers, then
 * loads page 1. load records the page it asks for and sends both bounds as text; onOrders uses
 * that record to replace or append and to move currentPage. Row clicks are sorted by finding the
 * row's binding and comparing the clicked view with its buttons. Actions that change an order are
 * first confirmed with the confirm extension below.
 */
package com.jaldalia.tableOrder.fragment

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.activity.TosOrderDetailActivity
import com.jaldalia.tableOrder.adapter.TosOrderAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosFragmentOderListBinding
import com.jaldalia.tableOrder.databinding.TosItemOrderListBinding
import com.jaldalia.tableOrder.databinding.TosItemOrderListTakeNumberBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.OrderDateSelectDialog
import com.jaldalia.tableOrder.dialog.TosPrintBillsDialog
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.net.resps.TosOrdeResp
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.jaldalia.tableOrder.viewmodel.TosOrderVms
import com.belvivia.basis.utils.ScreenUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Table orders of a date range, ten a page, with the range's sales count and amount. The range
 * starts as today; chooseDate picks another, search reloads it and resetDate goes back to today.
 * Row buttons cancel, accept, refuse, print the added dishes, take offline payment or hand out a
 * take-number order; a row tap opens the order.
 */
class TosOrderListFragment : BaseBindingFragment<TosFragmentOderListBinding>() {

    private val viewModel: TosOrderVms by lazy {
        ViewModelProvider(this)[TosOrderVms::class.java]
    }
    private val adapter: TosOrderAdapter by lazy { TosOrderAdapter() }

    /**
     * The last page whose orders are shown; load more asks for the page after it.
     */
    private var currentPage = 1
    /**
     * onOrders reads this rather than the response to learn which page a reply belongs to.
     */
    private var requestedPage = 1
    /**
     * Range bounds in epoch milliseconds, set by setToday or the date dialog and turned into text
     * only when a request is made.
     */
    private var startMillis = 0L
    private var endMillis = 0L

    override fun getLayoutId(): Int {
        return R.layout.tos_fragment_oder_list
    }

    override fun initView() {
        ScreenUtil.getInstance().init(context)
        binding?.fragment = this
        // Must run before load(1), or both bounds would still be 0 when the first request is made.
        setToday()
        initList()
        initViewModel()
        load(1)
    }

    private fun initList() {
        val binding = binding ?: return
        binding.tosOrderList.layoutManager = LinearLayoutManager(context)
        binding.tosOrderList.adapter = adapter
        adapter.setOnItemClickListener { view, order, _ -> onOrderClick(view, order) }
        SmartRefreshLayoutHelper.bind(binding.srlRefresh)
            .setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
                override fun onRefresh() {
                    load(1)
                }

                override fun onLoadMore() {
                    load(currentPage + 1)
                }
            })
    }

    private fun initViewModel() {
        viewModel.observeOrders(this, Observer { onOrders(it) })
        viewModel.observeErrors(this, Observer {
            finishLoading()
            toast(it.error)
        })
        viewModel.observeOrderReceiveState(this, Observer {
            // "needRefresh" means the order changed meanwhile; either way the list is reloaded.
            if (it.msg != "needRefresh") toast(it.msg)
            // Every result observed here reloads from page 1, which replaces the list.
            load(1)
        })
        viewModel.cancelOrderState.observe(this, Observer { onActionState(it) })
        viewModel.loadingState.observe(this, Observer { onActionState(it.state) })
    }

    private fun onActionState(state: LoadingEnum) {
        when (state) {
            LoadingEnum.Loading -> showLoading(getString(R.string.text_data_loading))
            LoadingEnum.Success -> {
                hideLoading()
                // The view model changed the order's status in place.
                adapter.notifyDataSetChanged()
            }
            else -> hideLoading()
        }
    }

    private fun load(page: Int) {
        requestedPage = page
        viewModel.getOrders(page, format(startMillis), format(endMillis))
    }

    private fun onOrders(resp: TosOrdeResp?) {
        val page = requestedPage
        // A null reply or list counts as an empty page.
        val orders = resp?.orderList ?: emptyList()
        // Page 1 always replaces, so an empty first page clears the list. Later pages are appended
        // only when they bring orders.
        if (page <= 1) {
            adapter.newData(orders)
        } else if (orders.isNotEmpty()) {
            adapter.append(orders)
        }
        // Worked case: with currentPage 2, load more asks for 3. An empty reply leaves currentPage
        // at 2, so the next load more asks for 3 again, while a reply with orders moves it to 3.
        if (orders.isNotEmpty() || page <= 1) currentPage = page
        // Without a summary the previous totals stay on screen.
        resp?.orderListSummary?.let {
            binding?.salesCount = it.totalSaleCount.toString()
            binding?.salesAmount = BigDecimalUtils.showNoZeroTwoFloorStr(it.totalSalesAmount)
        }
        finishLoading()
        // Fewer than PAGE_SIZE orders ends paging. A reply of 7 sets no more data, while exactly
        // 10 keeps load more enabled even if the next page turns out empty.
        binding?.srlRefresh?.setNoMoreData(orders.size < PAGE_SIZE)
    }

    private fun finishLoading() {
        // Both are finished because the reply does not say whether it answered a refresh or a load
        // more.
        binding?.srlRefresh?.finishRefresh()
        binding?.srlRefresh?.finishLoadMore()
    }

    private fun onOrderClick(view: View, order: TosOrdeResp.OrderListBean) {
        val row = rowBinding(view)
        when {
            // Cancel, accept and refuse exist on both row types. Print of added dishes and offline
            // pay exist only on the normal row, and pick up only on the take-number row. Any other
            // view, or a row with no binding found, opens the order detail.
            row is TosItemOrderListBinding && view === row.tvCancelOrder ||
                row is TosItemOrderListTakeNumberBinding && view === row.tvCancelOrder ->
                childFragmentManager.confirm(requireContext(), "确定要取消该订单吗?") { viewModel.cancelOrder(order) }
            row is TosItemOrderListBinding && view === row.tvAcceptOrder ||
                row is TosItemOrderListTakeNumberBinding && view === row.tvAcceptOrder ->
                viewModel.acceptOrder(order.orderId)
            row is TosItemOrderListBinding && view === row.tvRefuseOrder ||
                row is TosItemOrderListTakeNumberBinding && view === row.tvRefuseOrder ->
                childFragmentManager.confirm(requireContext(), "确定要拒绝接单吗?") { viewModel.refuseOrder(order.orderId) }
            row is TosItemOrderListBinding && view === row.tvPrintAdditionalOrder ->
                TosPrintBillsDialog(order.orderId).show(childFragmentManager, "PrintBillsDialog")
            row is TosItemOrderListBinding && view === row.tvOfflinePay ->
                childFragmentManager.confirm(requireContext(), "确认该订单已线下收款吗?") { viewModel.offlinePay(order) }
            row is TosItemOrderListTakeNumberBinding && view === row.tvPickUp ->
                viewModel.confirmComplete(order)
            else -> activity?.let { TosOrderDetailActivity.show(it, order.orderId) }
        }
    }

    /**
     * The binding of the order row that holds view.
     */
    private fun rowBinding(view: View): ViewDataBinding? {
        // Starts at the clicked view and climbs parents until a view carries a binding, which
        // setRootTag puts on a row's root. The loop ends at the first parent that is not a View.
        var current: View? = view
        while (current != null) {
            DataBindingUtil.getBinding<ViewDataBinding>(current)?.let { return it }
            current = current.parent as? View
        }
        return null
    }

    /**
     * Only stores and shows the chosen range. The list keeps its old orders until search or a
     * refresh loads them.
     */
    fun chooseDate(view: View) {
        OrderDateSelectDialog()
            .setDateChooseListener(object : OrderDateSelectDialog.DetermineListener {
                override fun onDetermineListener(startTime: Long, endTime: Long) {
                    startMillis = startTime
                    endMillis = endTime
                    showRange()
                }
            })
            .show(childFragmentManager, "OrderDateSelectDialog")
    }

    fun search(view: View) {
        load(1)
    }

    /**
     * Unlike chooseDate, this loads at once.
     */
    fun resetDate(view: View) {
        setToday()
        load(1)
    }

    /**
     * Today from 00:00:00 to 23:59:59.
     */
    private fun setToday() {
        val day = Calendar.getInstance()
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        startMillis = day.timeInMillis
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, and minus 1,000 gives 86,399,000, which lands on
        // 23:59:59 of the same day.
        endMillis = startMillis + 24 * 60 * 60 * 1000L - 1000L
        showRange()
    }

    private fun showRange() {
        val label = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding?.tvTakeOutDateSelection?.text =
            label.format(Date(startMillis)) + "～" + label.format(Date(endMillis))
    }

    private fun format(millis: Long): String {
        // Produces the request text with seconds, so today's bounds go out as 00:00:00 and
        // 23:59:59 of the day.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
    }

    private fun toast(msg: String?) {
        if (!msg.isNullOrEmpty() && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Used only to judge from a reply's size whether another page may exist.
         */
        private const val PAGE_SIZE = 10
    }
}

/** A 友情提示 dialog whose confirm button runs the action (asked on the order list and the desk detail). */
internal fun FragmentManager.confirm(context: Context, message: String, action: () -> Unit) {
    // Shown under the tag confirm. The negative button has no listener, so the action runs only
    // from the positive one.
    AlertDailogFragment()
        .setTitle("友情提示")
        .setMessage(message)
        .setNegBtn(context.getString(R.string.ui_dialog_neg_text), null)
        .setPosBtn(context.getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
            override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                action()
                return false
            }
        })
        .show(this, "confirm")
}
