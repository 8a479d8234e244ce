/*
 * Fetches the detail of a single platform announcement. The caller's request is wrapped in HttpReq
 * and passed to the service interface, and the cold Observable is returned for the caller to
 * schedule and subscribe to.
 */
package com.talvirio.lifeseller.announce.model

import com.talvirio.hj.mine.data.req.PlatformAnnounceDetailReq
import com.talvirio.lifeseller.announce.contract.AnnounceDetailContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.vms.PlatformAnnounceServiceApi
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

class AnnounceDetailModel : AnnounceDetailContract.IAnnounceDetailModel {
    /**
     * The service proxy is built on first access from the NORMAL_URL client, then reused for every
     * detail request.
     */
    private val mApi by lazy {
        ApiService.getInstance(ApiService.NORMAL_URL)
                .create(PlatformAnnounceServiceApi::class.java)
    }

    override fun requestAnnounceDetail(req: PlatformAnnounceDetailReq): Observable<HttpResp<PlatformAnnounceBean>> {
        return mApi.getPlatformAnnouncementDetail(HttpReq(req))
    }
}
