/*
 * Shows a paged, pull-to-refresh list of tables and lets the user add, edit, delete, bind and view
 * codes for each row. Pages are requested from TosTableVms, and its observers either replace or
 * append adapter data, depending on whether the pending request was a refresh or a load-more. Row
 * actions from TosTableListAdapter open AddTableDialog, TableCodeDialog or the scanner screen. A
 * BindTableSucceedEvent received over EventBus refreshes the list. Observers are registered in
 * initView just before the first page is requested.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.TosTableListAdapter
import com.jaldalia.tableOrder.bmc.BanMultiClick
import com.jaldalia.tableOrder.databinding.TosActivityTableManagementBinding
import com.jaldalia.tableOrder.dialog.AddTableDialog
import com.jaldalia.tableOrder.dialog.TableCodeDialog
import com.jaldalia.tableOrder.event.BindTableSucceedEvent
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp
import com.jaldalia.tableOrder.utils.SmartRefreshLayoutHelper
import com.jaldalia.tableOrder.viewmodel.TosTableVms
import com.jaldalia.tableOrder.widget.SwipeItemLayout
import com.belvivia.basis.activity.BaseToolbarActivity
import com.wxy.frame.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TosTableManagementActivity : BaseToolbarActivity<TosActivityTableManagementBinding>() {
    private val tableVms by lazy { ViewModelProvider(this).get(TosTableVms::class.java) }
    private val tableAdapter by lazy { TosTableListAdapter() }
    /**
     * Shared by the list and error observers to tell a load-more result (append) from a refresh
     * result (replace). It is cleared once a load-more finishes or fails.
     */
    private var isLoadMore = false
    /**
     * Holds the last page that loaded. A load-more asks for currentPage + 1 and advances it only
     * when that page arrives, so a failed load-more asks for the same page again.
     */
    private var currentPage = 1
    /**
     * Keeps the table last returned by the dialog, so the update observer can write it into the
     * edited row.
     */
    private var newTableInfo: TosTableDetailResp? = null
    private var bindTableId = 0;

    @BanMultiClick
    private fun showAdd(tableDetailResp: TosTableDetailResp?, position: Int) {
        AddTableDialog()
            .setTableInf(tableDetailResp)
            .setTableChangeListener(object : AddTableDialog.ITableChangeListener {
                override fun onTableChanged(
                    newTable: TosTableDetailResp,
                    isAddNew: Boolean
                ) {
                    newTableInfo = newTable
                    // New tables go through addTable, whose observer reloads the list. Edits go
                    // through updateTable, whose observer patches the single row at that position.
                    if (isAddNew) {
                        tableVms.addTable(newTable)
                    } else {
                        tableVms.updateTable(newTable, position)
                    }
                }
            })
            .show(supportFragmentManager, "dialog")
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_table_management
    }

    override fun getRightBarIconRes(): Int {
        return R.drawable.icon_round_add
    }

    override fun onRightBarIconClicked() {
        addTable(binding!!.tvRightBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limits event delivery to this activity's
        // lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBindSucceedEvent(event: BindTableSucceedEvent) {
        // autoRefresh runs the onRefresh callback, which reloads from page 1 so the bind result
        // shows up.
        contentBind?.srlRefresh?.autoRefresh()
    }

    override fun initView() {
        super.initView()
        //set up list
        contentBind!!.tableList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        contentBind!!.tableList.addOnItemTouchListener(SwipeItemLayout.SwipeTouchListener(this))
        contentBind!!.tableList.adapter = tableAdapter
        tableAdapter.setOnItemClickListener(object : TosTableListAdapter.IOnChildClickListener {
            override fun onClickEdit(position: Int, data: TosTableDetailResp) {
                showAdd(data, position)
            }

            override fun onClickBind(
                position: Int,
                data: TosTableDetailResp
            ) {
                bindTableId = data.id
                // The table id goes to the scanner screen. This list reloads when a
                // BindTableSucceedEvent arrives.
                TosScannerCodeActivity.gotoPage(this@TosTableManagementActivity, data.id)
            }

            @BanMultiClick
            override fun onClickShowCode(
                position: Int,
                data: TosTableDetailResp
            ) {
                TableCodeDialog(data)
                    .show(supportFragmentManager, "dialog")
            }

            override fun onClickDelete(position: Int, data: TosTableDetailResp) {
                // The position is sent along so the delete observer can remove exactly that row.
                tableVms.deleteTable(data.id, position)
            }

            override fun onItemClick(view: View, data: TosTableDetailResp, pos: Int) {

            }
        })

        //update list
        SmartRefreshLayoutHelper.bind(contentBind!!.srlRefresh)
                .setRefreshListener(object : SmartRefreshLayoutHelper.SmartRefreshCallback {
                    override fun onRefresh() {
                        // Clearing the no-more-data flag lets load-more work again after an
                        // earlier short page had disabled it.
                        contentBind!!.srlRefresh.setNoMoreData(false)
                        isLoadMore = false
                        currentPage = 1
                        tableVms.getTableList(currentPage)
                    }

                    override fun onLoadMore() {
                        isLoadMore = true
                        // Only the next page is requested here. currentPage changes in the list
                        // observer once the page arrives.
                        tableVms.getTableList(currentPage + 1)
                    }
                })

        //get table list
        initObserver()
        currentPage = 1
        tableVms.getTableList(currentPage)
    }

    private fun initObserver() {
        // Every error shows a toast if info is present and stops whichever spinner is running. The
        // load-more flag is reset so the next result is not taken as an append.
        tableVms.observeErrors(this, Observer { info ->
            if (info != null) {
                ToastUtils.showToast(info.error)
            }
            contentBind?.srlRefresh?.let {
                if (isLoadMore) {
                    it.finishLoadMore()
                    isLoadMore = false
                } else {
                    it.finishRefresh()
                }
            }
        })
        tableVms.observeAddTable(this, Observer {
            //refresh the list after a table is added
            contentBind?.srlRefresh?.autoRefresh()
        })
        tableVms.observeUpdateTable(this, Observer { succeed ->
            tableAdapter.update(succeed!!.position, newTableInfo)
        })
        tableVms.observeDeleteTable(this, Observer { succeed ->
            tableAdapter.remove(succeed!!.position)
            ToastUtils.showToast(succeed.msg)
        })
        tableVms.observeTableList(this, Observer { list ->
            contentBind?.let {
                if (list == null) {
                    return@Observer
                }
                // A page shorter than 10 rows ends paging. For example, a page of 7 rows turns off
                // load-more until the next refresh resets it.
                if (list.isEmpty() || list.size < 10) {
                    it.srlRefresh.setNoMoreData(true)
                }
                // Example: with currentPage at 2, load-more requests page 3. When it arrives its
                // rows are appended and currentPage becomes 3.
                if (isLoadMore) {
                    it.srlRefresh.finishLoadMore()
                    isLoadMore = false
                    currentPage += 1
                    tableAdapter.append(list)
                } else {
                    // The empty state is decided only on refresh, because a short appended page
                    // still leaves earlier rows on screen.
                    it.setIsEmpty(list.isEmpty())
                    it.srlRefresh.finishRefresh()
                    tableAdapter.newData(list)
                }
            }
        })
    }

    fun addTable(view: View) {
        // Passes a null table, so the dialog opens in the same mode as the toolbar add icon.
        showAdd(null, 0)
    }


    override fun getTitleString(): String {
        return "桌台列表"
    }


    companion object {
        /**
         * Starts this screen from the given activity with a plain intent and no extras.
         */
        fun show(context: Activity) {
            context.startActivity(Intent(context, TosTableManagementActivity::class.java))
        }
    }
}
