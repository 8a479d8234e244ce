/*
 * Lets the user change the dish counts of a table's order and submit the change. The caller passes
 * a tableId extra, which TosModifyOrderVM.init uses to load dishes. The adapter is built on the
 * view model's own dishList, so the plus and minus buttons call addDish or minusDish and then
 * redraw only the touched row. Taking a dish down from one unit removes it, and that path asks for
 * confirmation first. Confirming calls modifyOrder; when modifyOrderState reports Success, the
 * screen sets RESULT_OK and finishes, so the caller can react.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.TosModifyOrderAdapter
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosActivityModifyOrderBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.viewmodel.TosModifyOrderVM
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.adapter.DefaultItemDecoration
import com.wxy.frame.utils.ToastUtils

class TosModifyOrderActivity : BaseToolbarActivity<TosActivityModifyOrderBinding>() {

    internal val viewModel: TosModifyOrderVM by lazy { ViewModelProvider(this).get(TosModifyOrderVM::class.java) }

    /**
     * Wraps viewModel.dishList, the same list the view model edits, so notify calls show the view
     * model's changes without copying data.
     */
    internal val dishAdapter: TosModifyOrderAdapter by lazy { TosModifyOrderAdapter(viewModel.dishList) }

    companion object {
        /**
         * Started for a result; tableId is read back in initViewModel, defaulting to 0 when
         * missing.
         */
        fun gotoPage(activity: Activity, tableId: Int, requestCode: Int) {
            val intent = Intent(activity, TosModifyOrderActivity::class.java).apply {
                putExtra("tableId", tableId)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_modify_order
    }

    /**
     * The recycler and adapter are set up before the view model starts loading, so data arriving
     * through the observers has a list to draw into.
     */
    override fun initView() {
        super.initView()
        initRecycler()
        initViewModel()
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = DefaultItemDecoration(this, RecyclerView.VERTICAL, R.drawable.shape_diver_f2f3f7_1)
        decoration.setShowLast(true)
        contentBind!!.rcDish.layoutManager = layoutManager
        contentBind!!.rcDish.adapter = dishAdapter
        contentBind!!.rcDish.addItemDecoration(decoration)
        (contentBind!!.rcDish.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        dishAdapter.bindToRecyclerView(contentBind!!.rcDish)

        // i is the clicked row's position and is also used to update or remove that row.
        dishAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, i ->
            val dishBean = dishAdapter.getItem(i)
            if (dishBean != null) {
                when (view.id) {
                    R.id.tv_minus -> {
                        // 只剩一份时减少即删除，需先确认
                        if (dishBean.saleCount == 1) {
                            // For example, with saleCount 1 the dialog appears; on confirm,
                            // minusDish runs, and only if it returns true is row i removed from
                            // the adapter.
                            AlertDailogFragment()
                                .setTitle("友情提示")
                                .setMessage("确定要删除该菜品吗？")
                                .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
                                .setPosBtn(
                                    getString(R.string.ui_dialog_pos_text),
                                    object : ViewAppearance.OnViewClickListener {
                                        override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                                            val removeSuccess = viewModel.minusDish(dishBean)
                                            if (removeSuccess) {
                                                dishAdapter.remove(i)
                                            }
                                            return false
                                        }
                                    })
                                .show(supportFragmentManager, "dialog")
                        } else {
                            // For example, with saleCount 3, a successful minusDish leaves the
                            // count changed in the shared list, and row i is redrawn.
                            if (viewModel.minusDish(dishBean)) {
                                dishAdapter.notifyItemChanged(i)
                            }
                        }
                    }
                    R.id.tv_add -> {
                        // A false result from addDish is shown as an out-of-stock toast, and the
                        // row stays unchanged.
                        if (viewModel.addDish(dishBean)) {
                            dishAdapter.notifyItemChanged(i)
                        } else {
                            ToastUtils.showToast(getString(R.string.tos_goods_inventory_not_enough))
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Only drives the loading dialog; Success and Error both just hide it.
        viewModel.loadingState.observe(this, androidx.lifecycle.Observer {
            when (it.state) {
                LoadingEnum.Loading -> {
                    showLoading(it.message, it.ableCancel)
                }
                LoadingEnum.Success -> {
                    hideLoading()
                }
                LoadingEnum.Error -> {
                    hideLoading()
                }
                else -> {}
            }
        })
        // Only Success acts; RESULT_OK tells the caller that the order was changed.
        viewModel.modifyOrderState.observe(this, androidx.lifecycle.Observer {
            when (it) {
                LoadingEnum.Success -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {}
            }
        })

        // Any emission redraws the whole list from the shared dishList.
        viewModel.dishListLiveData.observe(this, Observer {
            dishAdapter.notifyDataSetChanged()
        })

        val tableId = intent.getIntExtra("tableId", 0)
        // Called only after all three observers are attached.
        viewModel.init(tableId)
    }

    /**
     * tv_cancel finishes without setting a result, so the caller receives Android's default
     * RESULT_CANCELED; only tv_ok submits the changes.
     */
    fun onModifyOrderClick(view: View) {
        when (view.id) {
            R.id.tv_ok -> {
                viewModel.modifyOrder()
            }
            R.id.tv_cancel -> finish()
        }
    }

    override fun getTitleString(): String {
        return getString(R.string.title_modify_order)
    }
}
