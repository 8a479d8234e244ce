/*
 * Loads one announcement's detail and routes the outcome to the view. getAnnounceDetailById sets
 * the id on a single reused request and asks the model for the Observable. It runs the call on the
 * IO scheduler and delivers to one shared observer on the Android main thread. The observer
 * signals loading on subscribe and success only for a non-null bean. On error it reports failure
 * with the throwable's message.
 */
package com.talvirio.lifeseller.announce.presenter

import com.talvirio.hj.mine.data.req.PlatformAnnounceDetailReq
import com.talvirio.lifeseller.announce.contract.AnnounceDetailContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.net.BaseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AnnounceDetailPresenter(val model: AnnounceDetailContract.IAnnounceDetailModel, val view: AnnounceDetailContract.IAnnounceDetailView)
    : AnnounceDetailContract.IAnnounceDetailPresenter{


    /**
     * One instance serves every call, and each call overwrites its noticeId.
     */
    private val mDetailReq by lazy {
        PlatformAnnounceDetailReq()
    }

    private val mObserver: BaseObserver<PlatformAnnounceBean> by lazy {
        object : BaseObserver<PlatformAnnounceBean>() {
            override fun onSubscribe(d: Disposable) {
                view.onFetchLoading()
            }

            override fun onError(e: Throwable) {
                // A throwable without a message gets fixed fallback text instead.
                view.onFetchDetailFailed(e.message ?: "网络错误")
            }
            override fun onResultNext(t: PlatformAnnounceBean?) {
                // A null bean triggers no further view callback after onFetchLoading.
                if (t != null) {
                    view.onFetchDetailSuccess(t)
                }
            }

            override fun onComplete() {
            }
        }
    }


    override fun getAnnounceDetailById(id:Int) {
        mDetailReq.noticeId = id;

        model.requestAnnounceDetail(mDetailReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver)
    }
}
