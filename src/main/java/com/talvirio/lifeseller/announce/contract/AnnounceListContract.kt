/*
 * Sets out the model, view and presenter roles for the paged announcement list. The presenter's
 * refresh and loadMore results reach the view through separate success callbacks, which share one
 * failure callback.
 */
package com.talvirio.lifeseller.announce.contract

import com.talvirio.hj.mine.data.req.PlatformAnnounceListReq
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.data.resp.PlatformAnnounceResp
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

/**
 *账户公告Contract
 */
interface AnnounceListContract {

    interface IAnnounceListModel {
        //分页查询平台公告列表
        fun request(req: PlatformAnnounceListReq): Observable<HttpResp<PlatformAnnounceResp>>
    }

    interface IAnnounceListView {
        fun onRefreshSuccess(list: List<PlatformAnnounceBean>)

        fun onAddMoreSuccess(list: List<PlatformAnnounceBean>)

        fun onFetchAnnounceListFailed(reason: String)
    }

    interface IAnnounceListPresenter {
        fun refresh()

        fun loadMore()
    }
}
