/*
 * Batch editing screen for take-out goods groups, opened for a result by the group list screen.
 * initView registers observers on TakeOutGoodsGroupManageVM and then calls init() to load the
 * groups. A group can be deleted only while it holds no goods; otherwise a notice dialog is shown.
 * Moving a group to the top and deleting it are passed to the view model by adapter position. The
 * tv_sure click calls saveGroup, and any emission of isClose ends the screen with RESULT_OK, which
 * tells the caller to refresh its list.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jaldalia.commodityManagement.activity.GoodsGroupBatchManageBaseActivity
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.belvivia.basis.widget.CommonEmptyView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.viewmodel.TakeOutGoodsGroupManageVM

class TakeOutGoodsGroupBatchManageActivity:GoodsGroupBatchManageBaseActivity() {
    companion object{
        /**
         * Uses startActivityForResult so the caller can react to the RESULT_OK set when isClose
         * fires.
         */
        fun gotoPage(activity: Activity,requestCode:Int){
            val intent=Intent(activity,TakeOutGoodsGroupBatchManageActivity::class.java)
            activity.startActivityForResult(intent,requestCode)
        }
    }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it is a separate instance
     * from the one on the list screen; changes made here reach that screen only through its
     * refresh.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TakeOutGoodsGroupManageVM::class.java) }
    override fun initView() {
        super.initView()
        initViewModel()
        // Retry from the empty view reruns the same init() that initViewModel calls at the end.
        emptyView?.setOnClickRetryListener {
            viewModel.init()
        }
    }

    /**
     * Observers are registered before the closing init() call, so the results of the first load
     * are delivered to them.
     */
    private fun initViewModel() {
        //分组列表
        viewModel.groupList.observe(this,
            Observer<List<ColumnManageBean.ObjBean.CategoryBean>> { t ->
                adapter.setNewData(t)
                // The group menu is only made visible once a non-empty list arrives; a later empty
                // list does not hide it again here.
                if (t.size!=0) {
                    contentBind?.groupMenu?.visibility= View.VISIBLE
                }
            })
        // The emitted Boolean is not read: any value, true or false, sets RESULT_OK and closes the
        // screen.
        viewModel.isClose.observe(this,
            androidx.lifecycle.Observer<Boolean> {
                setResult(Activity.RESULT_OK)
                finish()
            })
        //--------------------------------------------数据状态变化---------------------------
        viewModel.loadingState.observe(this,
            androidx.lifecycle.Observer<LoadingState> { it ->
                when(it.state){
                    // loadingState drives the blocking loading dialog for operations. initState,
                    // below, drives the empty view for the initial load.
                    LoadingEnum.Loading->{
                        showLoading(it.message,it.ableCancel)
                    }
                    LoadingEnum.Success->{
                        hideLoading()
                    }
                    LoadingEnum.Error->{
                        hideLoading()
                    }
                    else->{}
                }
            })
        // Success and NoData both map to the NoData state of the empty view. Null values and other
        // enum values leave the view unchanged.
        viewModel.initState.observe(this,
            Observer<LoadingEnum> { t ->
                if (t != null) {
                    when (t) {
                        LoadingEnum.Loading -> {
                            emptyView?.setState(CommonEmptyView.StateEnum.Loading)
                        }
                        LoadingEnum.Error -> {
                            emptyView?.setState(CommonEmptyView.StateEnum.Error)
                        }
                        LoadingEnum.Success -> {
                            emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                        }
                        LoadingEnum.NoData -> {
                            emptyView?.setState(CommonEmptyView.StateEnum.NoData)
                        }
                        else -> {

                        }
                    }
                }
            })
        viewModel.init()
    }

    override fun onClickGroupManage(view: View) {
        when(view.id){
            // Only tv_sure is handled here; clicks on other ids are ignored.
            R.id.tv_sure->{
                viewModel.saveGroup()
            }
        }
    }

    override fun onClickDelete(data: IGoodsGroup, position: Int) {
        // The cast assumes that the adapter holds CategoryBean items. For example, a group with 0
        // goods is deleted by its position, while a group with 3 goods opens the dialog. Both
        // dialog buttons have null listeners, so they only dismiss it.
        if ((data as ColumnManageBean.ObjBean.CategoryBean).shopDishesList.size==0){
            viewModel.delete(position)
        }else{
            AlertDailogFragment()
                .setTitle("友情提示")
                .setMessage(getString(R.string.toast_no_able_delete_group))
                .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
                .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                .show(supportFragmentManager,"dialog")
        }
    }

    /**
     * Moves the group at this adapter position; the view model's list update then reaches the
     * adapter through the groupList observer.
     */
    override fun onClickMoveTop(data: IGoodsGroup, position: Int) {
        viewModel.moveToTop(position)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_goods_group_batch_manage
    }
}
