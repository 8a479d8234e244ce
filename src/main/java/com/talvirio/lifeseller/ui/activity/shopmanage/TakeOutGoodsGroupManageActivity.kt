/*
 * Main management screen for take-out goods groups, backed by TakeOutGoodsGroupManageVM. initView
 * registers the observers and then loads the data. A new group is built as a blank CategoryBean,
 * filled in by TakeOutEditGroupDialog and handed to the view model. Renaming a group changes the
 * existing bean in place and redraws the adapter without calling the view model. The batch screen
 * and the add-goods screen are opened for a result. When either returns RESULT_OK, the list is
 * refreshed, and after add-goods a GoodsChangedEvent is also posted.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jaldalia.commodityManagement.activity.GoodsGroupManageBaseActivity
import com.jaldalia.commodityManagement.bean.CategorySelectBean
import com.jaldalia.commodityManagement.bean.IGoodsGroup
import com.jaldalia.commodityManagement.bean.event.GoodsChangedEvent
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.belvivia.basis.widget.CommonEmptyView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.dialog.TakeOutEditGroupDialog
import com.talvirio.lifeseller.ui.activity.TakeOutAddGoodsActivity
import com.talvirio.lifeseller.viewmodel.TakeOutGoodsGroupManageVM

import org.greenrobot.eventbus.EventBus

class TakeOutGoodsGroupManageActivity:GoodsGroupManageBaseActivity() {
    companion object{
        fun gotoPage(context: Context){
            val intent=Intent(context,TakeOutGoodsGroupManageActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * The request codes 0x10 (16) and 0x11 (17) tell the two results apart in onActivityResult, so
     * they must stay distinct.
     */
    private val requestCodeBatchManage=0x10
    private val requestCodeAddGoods=0x11
    /**
     * This instance is scoped to this activity only, so edits made on the batch screen arrive
     * through refresh() rather than through shared state.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TakeOutGoodsGroupManageVM::class.java) }
    override fun initView() {
        super.initView()
        initViewModel()
        emptyView?.setOnClickRetryListener {
            viewModel.init()
        }
    }

    /**
     * Observers are registered before init() at the end, so the first load's states reach them.
     */
    private fun initViewModel() {
        //分组列表
        viewModel.groupList.observe(this,
            Observer<List<ColumnManageBean.ObjBean.CategoryBean>> { t ->
                adapter.setNewData(t)
            })
//--------------------------------------------数据状态变化---------------------------
        viewModel.loadingState.observe(this,
            androidx.lifecycle.Observer<LoadingState> { it ->
                when(it.state){
                    // The loading dialog follows loadingState for operations; Success and Error
                    // both just hide it.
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
        // Success is shown with the same NoData state as NoData. Null values and unlisted states
        // leave the empty view unchanged.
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
            R.id.tv_add_type->{
                // The blank group has an empty name, id "0" and an empty goods list. The dialog is
                // opened with true here, and the bean it returns is passed to viewModel.add.
                val newGroup= ColumnManageBean.ObjBean.CategoryBean()
                newGroup.categoryName = ""
                newGroup.id = "0"
                newGroup.shopDishesList=ArrayList()
                TakeOutEditGroupDialog(true,newGroup,object : TakeOutEditGroupDialog.OnEditGroupListener {
                    override fun onSuccess(data: ColumnManageBean.ObjBean.CategoryBean) {
                        viewModel.add(data)
                    }
                }).show(supportFragmentManager, "groupDialog")
            }
            // Opened with requestCodeBatchManage, so a RESULT_OK from that screen triggers
            // refresh() in onActivityResult.
            R.id.tv_batch_manage->{
                TakeOutGoodsGroupBatchManageActivity.gotoPage(this,requestCodeBatchManage)
            }
        }
    }

    override fun onClickAddGoods(data: IGoodsGroup) {
        // Only the id and the name of the group are copied into the CategorySelectBean passed to
        // the add-goods page.
        val bean=CategorySelectBean()
        bean.id = (data as ColumnManageBean.ObjBean.CategoryBean).id
        bean.categoryName = data.categoryName
        TakeOutAddGoodsActivity.gotoPage(this, bean,requestCodeAddGoods)
    }

    override fun onClickEditGroup(data: IGoodsGroup) {
        // The dialog is opened with false for an edit. Only categoryName is copied back onto the
        // existing bean, and notifyDataSetChanged redraws the whole list. The view model is not
        // told of the change here.
        TakeOutEditGroupDialog(false,data as ColumnManageBean.ObjBean.CategoryBean,object : TakeOutEditGroupDialog.OnEditGroupListener {
            override fun onSuccess(editedGroup: ColumnManageBean.ObjBean.CategoryBean) {
                data.categoryName=editedGroup.categoryName
                adapter.notifyDataSetChanged()
            }
        }).show(supportFragmentManager, "groupDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled screen, are ignored for both request
        // codes.
        if (resultCode== Activity.RESULT_OK){
            if (requestCode==requestCodeBatchManage){
                viewModel.refresh()
            }else if (requestCode==requestCodeAddGoods){
                viewModel.refresh()
                // After add-goods, the event is posted on the default EventBus for any other
                // subscribers to GoodsChangedEvent, in addition to the local refresh.
                EventBus.getDefault().post(GoodsChangedEvent())
            }
        }
    }
}
