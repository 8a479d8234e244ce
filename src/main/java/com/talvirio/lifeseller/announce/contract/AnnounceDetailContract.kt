/*
 * Sets out the model, view and presenter roles for one announcement's details. The presenter takes
 * an id, the model returns an Observable of the wrapped bean, and the view gets loading, success
 * or failure callbacks.
 */
package com.talvirio.lifeseller.announce.contract

import com.talvirio.hj.mine.data.req.PlatformAnnounceDetailReq
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

/**
 *账户公告Contract
 */
interface AnnounceDetailContract {

    interface IAnnounceDetailModel {
        //获取公告详情
        fun requestAnnounceDetail(req: PlatformAnnounceDetailReq): Observable<HttpResp<PlatformAnnounceBean>>
    }

    interface IAnnounceDetailView {
        fun onFetchLoading()

        fun onFetchDetailSuccess(data: PlatformAnnounceBean)

        fun onFetchDetailFailed(reason: String)
    }

    interface IAnnounceDetailPresenter {
        fun getAnnounceDetailById(id: Int)
    }
}
