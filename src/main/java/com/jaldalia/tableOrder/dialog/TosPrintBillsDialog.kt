/*
 * Shows a preview of one order's bill and prints it on request. onViewCreated registers observers
 * for the preview detail and the print state, then asks the view model for the preview of orderId.
 * Each preview sets the binding's detail and rebuilds the dish list. OK asks the view model to
 * print the same order, and a Success state closes the dialog. orderId is saved in the instance
 * bundle and restored in onCreate, so a recreated dialog requests the same order again.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.OrderDetailDishAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosDialogPrintBillsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp
import com.jaldalia.tableOrder.viewmodel.TosPrintBillsVM
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.wxy.frame.utils.ToastUtils

/**
 * 打印账单
 */
class TosPrintBillsDialog(private var orderId: String = "") :
    BaseDialogFragment<TosDialogPrintBillsBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system (rotation, process restore) gets its order back here.
        savedInstanceState?.let { orderId = it.getString("orderId", "") }
    }

    /**
     * Pairs with the restore in onCreate under the key "orderId".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("orderId", orderId)
    }
    /**
     * Lazily created and scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[TosPrintBillsVM::class.java]
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_print_bills

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun initView(rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvOk?.setOnClickListener(this)

        // Each emission replaces the shown detail and rebuilds the list. A null detail or dish
        // list gives an empty list.
        viewModel.previewOrderDetailLiveData.observe(viewLifecycleOwner) { detail ->
            binding?.let {
                it.detail = detail
                initDishList(detail?.dishList)
            }
        }
        viewModel.printBillsState.observe(viewLifecycleOwner) {
            // Loading only shows a toast. Success closes the dialog and then shows a toast. Error
            // and other states leave the dialog open with no message.
            when (it) {
                LoadingEnum.Loading -> {
                    ToastUtils.showToast("打印中...")
                }
                LoadingEnum.Success -> {
                    dismiss()
                    ToastUtils.showToast("打印成功")
                }
                else -> {}
            }
        }
        // Requested after both observers are registered, so the response is seen.
        viewModel.getPreviewOrderDetail(orderId)
    }

    /**
     * Sets up the vertical layout manager, the divider decoration and a new adapter. Each dish is
     * wrapped with 0 as the bean's first value.
     */
    private fun initDishList(dishList: List<TosOrderDetailBaseResp.DishListBean>?) {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rc_dish_list).layoutManager = manager
        // 1 = vertical orientation
        val decoration =  DefaultItemDecoration(
            context,
            RecyclerView.VERTICAL,
            R.drawable.shape_diver_f2f3f7_1
        )
        // No divider is drawn after the last dish.
        decoration.setShowLast(false)
        requireView().findViewById<RecyclerView>(R.id.rc_dish_list).addItemDecoration(decoration)
        val listData = mutableListOf<OrderDetailDishAdapter.OrderDetailListBean>()
        dishList?.forEach {
            listData.add(OrderDetailDishAdapter.OrderDetailListBean(0, it))
        }

        requireView().findViewById<RecyclerView>(R.id.rc_dish_list).adapter = OrderDetailDishAdapter(listData)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_ok -> {
                // Prints the same orderId that was previewed.
                viewModel.printBills(orderId)
            }
        }
    }
}
