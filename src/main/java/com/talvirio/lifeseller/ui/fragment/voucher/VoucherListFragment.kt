/*
 * Shows one page-by-page list of vouchers for the status passed in the fragment arguments, backed
 * by an XRecyclerView and VoucherListAdapter. initUI builds the list and adapter, hooks up item
 * clicks, then requests page 0. Pull-to-refresh resets pageNow to 0 and load-more increments it
 * before calling getData. getData posts the cached sell id, status, page and a page size of 10 to
 * BaseCostApi. Its callback replaces the list on page 0, appends on later pages, and steps pageNow
 * back when a request fails.
 */
package com.talvirio.lifeseller.ui.fragment.voucher

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.bean.VoucherListBean
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.activity.voucher.VoucherDetailActivity
import com.talvirio.lifeseller.ui.adapter.voucher.VoucherListAdapter
import com.talvirio.lifeseller.util.AntiShake
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_voucher.*
import org.json.JSONException
import org.json.JSONObject

class VoucherListFragment : BaseFragment() {

    /**
     * Read from the "status" argument that newInstance writes; sent as usedStatus and passed to
     * the adapter and the detail page.
     */
    var status: Int = 0

    /**
     * 防连点
     */
    var antiShake: AntiShake? = null

    /**
     * Zero-based page index; 0 means replace the list, any higher value means append to it.
     */
    private var pageNow = 0

    var mAdapter: VoucherListAdapter? = null


    /**
     * initXrv must run before initListener, because the click callback is set through mAdapter?.
     * and would be skipped if the adapter did not exist yet.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        status = arguments?.getInt("status", 0)!!

        initXrv()
        initListener()
        pageNow = 0
        getData()
        antiShake = AntiShake()
    }

    fun initXrv() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycler_view.layoutManager = layoutManager
        // An adapter that already exists is reused, so items it holds stay until the next page-0
        // response replaces them.
        if (EmptyUtils.isEmpty(mAdapter)) {
            mAdapter =
                VoucherListAdapter(
                    arrayListOf<VoucherListBean.ObjBean>(),
                    mContext
                )
        }

        mAdapter?.setStatus(status)
        recycler_view.setAdapter(mAdapter)
        recycler_view.setHasFixedSize(true)
        // Any exception from the library setup is only printed; if it happens before
        // setLoadingListener, refresh and load-more are never wired.
        try {
            recycler_view.setRefreshProgressStyle(22)
            recycler_view.setLoadingMoreProgressStyle(7)
            recycler_view.setArrowImageView(R.mipmap.ic_refresh_up)
            recycler_view.isNestedScrollingEnabled = false
            recycler_view.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    pageNow = 0
                    getData()
                }

                // The page is advanced before the request; the failure paths in getData step it
                // back, e.g. 2 becomes 3 and returns to 2 on error.
                override fun onLoadMore() {
                    pageNow++
                    getData()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun initListener() {
        mAdapter?.setOnClick(object : VoucherListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View, voucherId: Int) {
                //跳转好券详情
                VoucherDetailActivity.goToPage(mActivity, voucherId, status)
            }
        })
    }


    /**
     * pageNo carries the zero-based pageNow unchanged, with a fixed pageSize of 10.
     */
    fun getData() {
        val params = JSONObject()
        try {
            params.put("shopSellId", ShareUtils.getInstance().getCache("sellId"))
            params.put("usedStatus", status)
            params.put("pageNo", pageNow)
            params.put("pageSize", 10)
            BaseCostApi.getInstance().sellVoucherList(
                params,
                object : BaseCostApi.BaseCostApiCallBack {
                    override fun onNext(tClass: Serializable) {
                        val response = tClass as VoucherListBean
                        // Only info equal to 100 counts as success; any other value shows msg as a
                        // toast.
                        if (response.info == 100) {
                            val objBean: List<VoucherListBean.ObjBean> =
                                (response.obj ?: return)
                            if (mAdapter != null) {
                                // Example: a load-more at pageNow 1 appends up to 10 items, while
                                // a refresh at 0 replaces the list and shows ll_no_data only when
                                // the page is empty.
                                if (pageNow > 0) {
                                    mAdapter?.addAllData(objBean)
                                    mAdapter?.notifyDataSetChanged()
                                } else {
                                    ll_no_data?.visibility =
                                        if (objBean.isEmpty()) View.VISIBLE else View.GONE
                                    mAdapter?.replaceData(objBean)
                                }
                            }
                            // Both indicators are stopped, whichever gesture started the request.
                            recycler_view?.refreshComplete()
                            recycler_view?.loadMoreComplete()
                        } else {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again.
                            if (pageNow > 0) pageNow--
                            ToastUtils.showToast(response.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        recycler_view?.refreshComplete()
                        recycler_view?.loadMoreComplete()
                        if (pageNow > 0) pageNow--
                    }

                    override fun onComplete() {
                        recycler_view?.refreshComplete()
                        recycler_view?.loadMoreComplete()
                    }

                    // The Disposable is not kept, so the request is not cancelled when the
                    // fragment goes away.
                    override fun onSubscribe(d: Disposable) {}
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    override fun lazyLoad() {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_voucher
    }

    companion object {
        /**
         * Stores status under the key "status", which initUI reads back with a default of 0.
         */
        fun newInstance(status: Int): VoucherListFragment {
            val bundle = Bundle()
            val fragment = VoucherListFragment()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

}
