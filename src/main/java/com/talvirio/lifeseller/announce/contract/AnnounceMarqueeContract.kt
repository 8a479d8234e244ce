/*
 * Sets out the model, view and presenter roles for the top marquee. The model returns a list of
 * announcement beans, but the view takes a single String, so the presenter has to turn the list
 * into text.
 */
package com.talvirio.lifeseller.announce.contract

import com.talvirio.hj.mine.data.req.PlatformAnnounceMarqueeReq
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

/**
 *公告跑马灯信息Contract
 */
interface AnnounceMarqueeContract {

    interface IAnnounceMarqueeModel {
        //查询app顶部公告信息
        fun requestAnnounceMarquee(req: PlatformAnnounceMarqueeReq): Observable<HttpResp<List<PlatformAnnounceBean>>>
    }

    interface IAnnounceMarqueeView {
        fun onFetchAnnounceMarqueeSuccess(data: String)
    }

    interface IAnnounceMarqueePresenter {
        fun getAnnounceMarquee()
    }
}
