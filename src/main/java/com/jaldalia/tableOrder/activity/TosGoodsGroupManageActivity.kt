/*
 * Runs a screen that manages table-order goods groups on top of a shared group-management base
 * screen. Group data flows from GoodsGroupManageVM's groupList into the inherited adapter, and its
 * loading state drives the loading dialog and empty view. Clicks open batch management, an
 * add-group dialog, an edit dialog or an add-goods screen. When batch management or add-goods
 * returns RESULT_OK, the list is reloaded through viewModel.refresh(). The add-goods path also
 * posts a GoodsChangedEvent.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jaldalia.commodityManagement.activity.GoodsGroupManageBaseActivity
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.dialog.TosEditGroupDialog
import com.jaldalia.tableOrder.viewmodel.GoodsGroupManageVM
import com.belvivia.basis.widget.CommonEmptyView

import org.greenrobot.eventbus.EventBus

/**
 * 餐桌点单商品分组管理
 */
class TosGoodsGroupManageActivity : GoodsGroupManageBaseActivity() {

    /**
     * Request code for the batch management screen; onActivityResult matches it to trigger a
     * refresh.
     */
    private val requestCodeBatchManage = 16

    /**
     * Request code for the add-goods screen; it must differ from 16 so the two returns can be told
     * apart.
     */
    private val requestCodeAddGoods = 17

    /**
     * Created on first use, which is inside initViewModel, and scoped to this activity through
     * ViewModelProvider.
     */
    private val viewModel: GoodsGroupManageVM by lazy {
        ViewModelProvider(this).get(
            GoodsGroupManageVM::class.java
        )
    }

    companion object {
        fun gotoPage(context: Context) {
            val intent = Intent(context, TosGoodsGroupManageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Runs the base setup before attaching observers, because initViewModel uses adapter and
     * emptyView, which this class does not declare.
     */
    override fun initView() {
        super.initView()
        initViewModel()
    }

    private fun initViewModel() {
        // Each emission replaces the adapter's whole data set rather than merging into it.
        viewModel.groupList.observe(this, androidx.lifecycle.Observer {
            adapter.setNewData(it as MutableList<IGoodsGroup>)
        })


        // Success and Error both leave the empty view in NoData, and any other state is ignored.
        viewModel.loadingState.observe(this, androidx.lifecycle.Observer {
            when (it.state) {
                LoadingEnum.Loading -> {
                    showLoading(it.message, it.ableCancel)
                }
                LoadingEnum.Success -> {
                    hideLoading()
                    emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                }
                LoadingEnum.Error -> {
                    hideLoading()
                    emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                }
                else -> {}
            }
        })

        // Called only after both observers are attached.
        viewModel.init()
    }

    override fun onClickGroupManage(view: View) {
        when (view.id) {
            R.id.tv_batch_manage ->
                TosGoodsGroupBatchManageActivity.gotoPage(this, requestCodeBatchManage)
            // A new group starts as CategoryBean(true, "", 0), and the dialog's result is handed
            // to viewModel.add.
            R.id.tv_add_type -> {
                // 新增分组
                TosEditGroupDialog(true, CategoryBean(true, "", 0), object :
                    TosEditGroupDialog.OnEditGroupListener {
                    override fun onSuccess(categoryBean: CategoryBean) {
                        viewModel.add(categoryBean)
                    }

                }).show(supportFragmentManager, "groupDialog")
            }
        }
    }

    override fun onClickAddGoods(data: IGoodsGroup) {
        // Request code 17 makes onActivityResult refresh the list and broadcast the change when
        // this screen returns OK.
        AddGoodsActivity.gotoPage(this, data as CategoryBean, requestCodeAddGoods)
    }

    override fun onClickEditGroup(data: IGoodsGroup) {
        // On success only the name is copied onto the existing item and the list redrawn; the view
        // model is not called here.
        TosEditGroupDialog(false, data as CategoryBean, object : TosEditGroupDialog.OnEditGroupListener {
            override fun onSuccess(categoryBean: CategoryBean) {
                data.categoryName = categoryBean.categoryName
                adapter.notifyDataSetChanged()
            }
        }).show(supportFragmentManager, "groupDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out, changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            requestCodeBatchManage -> {
                viewModel.refresh()
            }
            requestCodeAddGoods -> {
                // Other EventBus subscribers to GoodsChangedEvent learn that goods changed.
                viewModel.refresh()
                //通知商品数据已变更
                EventBus.getDefault().post(GoodsChangedEvent())
            }
        }
    }
}
