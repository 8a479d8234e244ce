/*
 * Loads the home-page scrolling announcements and passes them to the view as one string.
 * getAnnounceMarquee fills the reused request with the cached area id and the terminal type, and
 * gets an observable from the model. It runs the request on the io scheduler, joins the notice
 * abstracts, and delivers the text on the main thread to the shared observer.
 */
package com.talvirio.lifeseller.announce.presenter

import com.talvirio.hj.mine.data.req.PlatformAnnounceMarqueeReq
import com.talvirio.lifeseller.announce.contract.AnnounceMarqueeContract
import com.talvirio.lifeseller.announce.utils.MsgUtils
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AnnounceMarqueePresenter(val model: AnnounceMarqueeContract.IAnnounceMarqueeModel,
                               val view: AnnounceMarqueeContract.IAnnounceMarqueeView
                               ): AnnounceMarqueeContract.IAnnounceMarqueePresenter {

    /**
     * Built once and reused, so each fetch overwrites regionId and terminalType before sending.
     */
    private val mMarqueeReq: PlatformAnnounceMarqueeReq by lazy { PlatformAnnounceMarqueeReq() }

    private val mObserver: Observer<String> by lazy {
        object :Observer<String>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(t: String) {
                view.onFetchAnnounceMarqueeSuccess(t)
            }

        }
    }


    override fun getAnnounceMarquee() {
        mMarqueeReq.regionId = ShareUtils.getInstance().getCache("areaId")
        mMarqueeReq.terminalType = MsgUtils.getTerminalType()
        model.requestAnnounceMarquee(mMarqueeReq)
            ?.subscribeOn(Schedulers.io())
            ?.map {
                // Join all notice abstracts into one tab-separated marquee text
                val result = StringBuilder()
                // A null obj yields an empty string, and abstracts A and B give "A\tB\t" with a
                // trailing tab.
                it.obj?.forEach { bean ->
                    result.append(bean.noticeAbstract)
                    result.append("\t")
                }
                result.toString()
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(mObserver)
    }

}
