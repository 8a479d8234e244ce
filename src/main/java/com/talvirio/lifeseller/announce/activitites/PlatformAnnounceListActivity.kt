/*
 * initView wires the views and asks AnnounceListPresenter for the first page. The presenter
 * answers through onRefreshSuccess, onAddMoreSuccess or onFetchAnnounceListFailed. Pull-to-refresh
 * calls refresh and stopping at the bottom calls loadMore, and this class keeps no page number of
 * its own. The callbacks only replace or append adapter rows, toggle the empty text and stop the
 * spinner.
 */
package com.talvirio.lifeseller.announce.activitites

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.announce.adapters.PlatformAnnounceAdapter
import com.talvirio.lifeseller.announce.contract.AnnounceListContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.model.AnnounceListModel
import com.talvirio.lifeseller.announce.presenter.AnnounceListPresenter
import com.talvirio.lifeseller.base.activity.BaseCompatActivity
import com.talvirio.lifeseller.util.ToastHelper

/**
 * Description: 平台公告列表，下拉刷新，滑到底部加载下一页，点击进入详情
 */
class PlatformAnnounceListActivity : BaseCompatActivity(), AnnounceListContract.IAnnounceListView {

    /**
     * Created lazily on first use, which is the refresh call at the end of initView, after the
     * views it reports to are set up.
     */
    private val mPresenter: AnnounceListPresenter by lazy {
        AnnounceListPresenter(AnnounceListModel(), this)
    }
    private val mAdapter = PlatformAnnounceAdapter()
    private lateinit var mRefresh: SwipeRefreshLayout
    private lateinit var mEmpty: TextView

    override fun getLayout() = R.layout.activity_platform_announce_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_tv).text = "平台公告"
        findViewById<ImageView>(R.id.return_iv).setOnClickListener { finish() }
        mEmpty = findViewById(R.id.tv_empty)
        mRefresh = findViewById(R.id.srl)
        mRefresh.setOnRefreshListener { mPresenter.refresh() }
        val list = findViewById<RecyclerView>(R.id.rv_announce)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        // Only the bean's id is passed to the detail screen.
        mAdapter.setOnItemClickListener { _, bean, _ ->
            PlatformAnnounceDetailActivity.gotoPage(this, bean.id)
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false when the list cannot move further down. A list
                // shorter than the screen is always in that state, so any idle scroll there asks
                // for more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    mPresenter.loadMore()
                }
            }
        })
        // Setting isRefreshing shows the spinner but does not call the refresh listener, so
        // refresh is called directly next.
        mRefresh.isRefreshing = true
        mPresenter.refresh()
    }

    override fun onRefreshSuccess(list: List<PlatformAnnounceBean>) {
        mRefresh.isRefreshing = false
        mAdapter.newData(list)
        // The empty text changes only on refresh; load-more results never show or hide it.
        mEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onAddMoreSuccess(list: List<PlatformAnnounceBean>) {
        // Appending leaves the spinner alone, and an empty page adds no rows.
        mAdapter.append(list)
    }

    override fun onFetchAnnounceListFailed(reason: String) {
        // Failures of both refresh and load-more end here, so the spinner is cleared even when it
        // was not showing.
        mRefresh.isRefreshing = false
        ToastHelper.showToast(reason)
    }
}
