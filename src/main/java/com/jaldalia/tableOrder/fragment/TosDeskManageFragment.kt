/*
 * Builds one desk tab around its own TosDeskManageVM. newInstance puts the status into the
 * arguments. initView sets up a two-column grid, the click routes and pull-down, then
 * initViewModel observes the view model and starts it with that status. The adapter shows
 * viewModel.deskList itself, so a change of deskListLiveData only needs notifyDataSetChanged.
 * Reloads come from pull-down, from every resume after the first and from two EventBus events; the
 * fragment registers at the end of initView and unregisters in onDestroyView.
 */
package com.jaldalia.tableOrder.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.activity.TosDeskDetailActivity
import com.jaldalia.tableOrder.adapter.TosDeskManageAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.event.CleanDeskEvent
import com.jaldalia.tableOrder.databinding.TosFragmentDeskManageBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.TosPrintBillsDialog
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.event.UpdateOrderReceiveStateSucceedEvent
import com.jaldalia.tableOrder.net.resps.TosDeskStateResp
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.jaldalia.tableOrder.viewmodel.TosDeskManageVM
import com.belvivia.basis.utils.ScreenUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One tab of the desk manager: the desks of one status (1 in use, 0 free) in two columns, with
 * accept, print and clear actions. A desk in use opens its detail. Pull down reloads; a
 * desk cleared or an order accepted on any tab reloads every tab.
 */
class TosDeskManageFragment : BaseBindingFragment<TosFragmentDeskManageBinding>(),
    TosDeskManageAdapter.IDeskItemClickListener {

    companion object {
        fun newInstance(status: Int): TosDeskManageFragment {
            val bundle = Bundle()
            // Read back under the same key in initViewModel, where a missing value falls back to
            // 1.
            bundle.putInt("status", status)
            val fragment = TosDeskManageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: TosDeskManageVM by lazy {
        // Scoped to this fragment, so each tab holds a separate view model and desk list.
        ViewModelProvider(this)[TosDeskManageVM::class.java]
    }
    private val adapter: TosDeskManageAdapter by lazy {
        // Wraps the view model's list object, so creating the adapter also creates the view model.
        TosDeskManageAdapter(viewModel.deskList)
    }
    private var isLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.tos_fragment_desk_manage
    }

    override fun initView() {
        // Without a binding nothing is set up, including the view model observers and the EventBus
        // registration.
        val binding = binding ?: return
        ScreenUtil.getInstance().init(context)
        binding.rcDeskList.layoutManager = GridLayoutManager(context, 2)
        adapter.bindToRecyclerView(binding.rcDeskList)
        adapter.setOnDeskItemClickListener(this)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.bottom_btn) onClickClearDesk(adapter.getItem(position))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val desk = adapter.getItem(position)
            // Free desks (status 0) and missing items ignore the tap.
            if (desk != null && desk.status != 0) {
                activity?.let { TosDeskDetailActivity.show(it, desk.tableId) }
            }
        }
        // Loading more is off; should it fire, onLoadMore just ends it.
        binding.srlRefresh.setEnableLoadMore(false)
        SmartRefreshLayoutHelper.bind(binding.srlRefresh)
            .setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
                override fun onRefresh() {
                    viewModel.refresh()
                }

                override fun onLoadMore() {
                    binding.srlRefresh.finishLoadMore()
                }
            })
        initViewModel()
        EventBus.getDefault().register(this)
    }

    private fun initViewModel() {
        viewModel.deskListLiveData.observe(this, Observer { adapter.notifyDataSetChanged() })
        viewModel.loadingState.observe(this, Observer {
            when (it.state) {
                // A cancelable loading state shows no dialog. Every other state hides the dialog
                // and ends the pull-down refresh.
                LoadingEnum.Loading -> if (!it.ableCancel) showLoading(it.message, false)
                else -> {
                    hideLoading()
                    binding?.srlRefresh?.finishRefresh()
                }
            }
        })
        viewModel.observeOrderReceiveState(this, Observer {
            // The needRefresh message is not shown; other messages are toasted.
            if (it.msg != "needRefresh") toast(it.msg)
        })
        viewModel.observeErrors(this, Observer { toast(it.error) })
        viewModel.init(arguments?.getInt("status", 1) ?: 1)
        // Set after init has started loading, so onResume skips the refresh the first time.
        isLoaded = true
    }

    override fun onResume() {
        super.onResume()
        // Back from an order screen the desks may have changed; the first resume follows init.
        if (isLoaded) {
            isLoaded = false
        } else {
            viewModel.refresh()
        }
    }

    override fun onClickClearDesk(item: TosDeskStateResp?) {
        item ?: return
        AlertDailogFragment()
            .setTitle("友情提示")
            .setMessage("确定要清台吗?")
            .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
            .setPosBtn(getString(R.string.ui_dialog_pos_text), object : ViewAppearance.OnViewClickListener {
                override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                    // The desk is cleared only from the positive button, since the negative one
                    // has no listener.
                    viewModel.clearDesk(item)
                    return false
                }
            })
            .show(childFragmentManager, "clearDesk")
    }

    override fun onClickAcceptOrder(item: TosDeskStateResp?) {
        // Null items are ignored here and in onClickPrint; both use the desk's orderId.
        item?.let { viewModel.acceptOrder(it.orderId) }
    }

    override fun onClickPrint(item: TosDeskStateResp?) {
        item?.let { TosPrintBillsDialog(it.orderId).show(childFragmentManager, "PrintBillsDialog") }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanDeskEvent(event: CleanDeskEvent) {
        // Every tab is registered, so a cleared desk reloads each of them, not just the one it was
        // cleared from.
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderReceiveStateEvent(event: UpdateOrderReceiveStateSucceedEvent) {
        viewModel.refresh()
    }

    private fun toast(msg: String?) {
        // Empty messages, and a fragment without a context, show nothing.
        if (!msg.isNullOrEmpty() && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
