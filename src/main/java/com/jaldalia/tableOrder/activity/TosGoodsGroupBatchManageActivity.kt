/*
 * Runs batch management of goods groups on top of a shared base screen. GoodsGroupManageVM loads
 * the list, and its observers feed the inherited adapter, loading indicator and empty view.
 * Deletes, move-to-top and saving go to the view model by list position. When the view model
 * signals isClose, the screen returns RESULT_OK to its caller.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldalia.commodityManagement.activity.GoodsGroupBatchManageBaseActivity
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.viewmodel.GoodsGroupManageVM
import com.belvivia.basis.widget.CommonEmptyView

class TosGoodsGroupBatchManageActivity : GoodsGroupBatchManageBaseActivity() {

    companion object {

        /**
         * Started for a result, so the caller receives RESULT_OK under requestCode once the view
         * model signals isClose.
         */
        fun gotoPage(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, TosGoodsGroupBatchManageActivity::class.java),
                requestCode
            )
        }
    }

    private val viewModel: GoodsGroupManageVM by lazy {
        ViewModelProvider(this).get(GoodsGroupManageVM::class.java)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_goods_group_batch_manage

    override fun initView() {
        super.initView()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.groupList.observe(this, Observer {
            // The list is cast to MutableList<IGoodsGroup> before it replaces the adapter's data.
            // The group menu is shown once the list has items; an empty list leaves its visibility
            // unchanged.
            adapter.setNewData(it as MutableList<IGoodsGroup>)
            if (it.isNotEmpty()) contentBind?.groupMenu?.visibility = View.VISIBLE

        })

        // Any isClose emission, whatever its value, sets RESULT_OK and finishes.
        viewModel.isClose.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.loadingState.observe(this, Observer {
            when (it.state) {
                LoadingEnum.Loading -> showLoading(it.message, it.ableCancel)
                // Success and Error are handled alike: both hide the indicator and set the empty
                // view to NoData.
                LoadingEnum.Success -> {
                    hideLoading()
                    emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                }
                LoadingEnum.Error -> {
                    hideLoading()
                    emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                }
                else -> {
                }
            }
        })

        viewModel.init()
    }

    override fun onClickGroupManage(view: View) {
        when (view.id) {
            // Only the confirm view saves; other ids are ignored.
            R.id.tv_sure -> viewModel.saveGroup()
        }
    }

    override fun onClickDelete(data: IGoodsGroup, position: Int) {
        // Assumes every group is a CategoryBean. A group marked as not deletable gets an info
        // dialog whose buttons have no listener, so nothing is removed.
        if ((data as CategoryBean).canDelete) {
            viewModel.delete(position)
        } else {
            AlertDailogFragment().setTitle("友情提示")  //标题
                .setMessage(getString(R.string.toast_no_able_delete_group))
                .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
                .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                .show(supportFragmentManager, "dialog")
        }
    }

    override fun onClickMoveTop(data: IGoodsGroup, position: Int) {
        // Only the position is passed on; data is not used.
        viewModel.moveToTop(position)
    }
}
