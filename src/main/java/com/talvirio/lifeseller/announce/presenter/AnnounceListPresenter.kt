/*
 * Drives a paged announcement list. refresh resets to page 1, while loadMore requests whatever
 * page the shared request currently points at. Both go through requestInternal, which runs on the
 * IO scheduler and delivers to one lazily built observer on the main thread. That observer treats
 * page 1 as a refresh and any other page as an append, then advances pageNo only when items
 * arrived.
 */
package com.talvirio.lifeseller.announce.presenter

import com.talvirio.hj.mine.data.req.PlatformAnnounceListReq
import com.talvirio.lifeseller.announce.contract.AnnounceListContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.data.resp.PlatformAnnounceResp
import com.talvirio.lifeseller.net.BaseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AnnounceListPresenter(val model: AnnounceListContract.IAnnounceListModel, val view: AnnounceListContract.IAnnounceListView)
    : AnnounceListContract.IAnnounceListPresenter{

    /**
     * This single request is shared by every call, and its pageNo is the paging cursor.
     */
    internal val mListReq : PlatformAnnounceListReq by lazy {
        PlatformAnnounceListReq()
    }

    private val mObserver : BaseObserver<PlatformAnnounceResp> by lazy {
        object : BaseObserver<PlatformAnnounceResp>() {
            override fun onResultNext(t: PlatformAnnounceResp?) {

                // A null response becomes an empty list, so the view still gets a callback.
                val result = t?.data ?: ArrayList<PlatformAnnounceBean>()

                // For example, after refresh pageNo is 1 and onRefreshSuccess fires. If 10 items
                // arrive, pageNo becomes 2 and the next loadMore appends page 2.
                if (mListReq.pageNo != 1) {
                    view.onAddMoreSuccess(result)
                } else {
                    view.onRefreshSuccess(result)
                }
                // advance to the next page only when this one returned items
                if (result.isNotEmpty()) {
                    // An empty page leaves pageNo unchanged, so a later loadMore asks for the same
                    // page again.
                    mListReq.pageNo++
                }
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                view.onFetchAnnounceListFailed(e.message ?: "网络错误")
            }
        }
    }

    override fun refresh() {
        mListReq.pageNo = 1
        requestInternal()
    }

    override fun loadMore() {
        // There is no reset here; it uses the pageNo left by the last non-empty response.
        requestInternal()
    }

    private fun requestInternal(){
        model.request(mListReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver)
    }

}
