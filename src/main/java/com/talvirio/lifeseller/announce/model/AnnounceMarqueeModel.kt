/*
 * Fetches the announcements shown in a marquee. The request goes into HttpReq unchanged. Unlike
 * the list model, no region or terminal fields are filled in here, so the caller sets any it
 * needs.
 */
package com.talvirio.lifeseller.announce.model

import com.talvirio.hj.mine.data.req.PlatformAnnounceMarqueeReq
import com.talvirio.lifeseller.announce.contract.AnnounceMarqueeContract
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.vms.PlatformAnnounceServiceApi
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

class AnnounceMarqueeModel : AnnounceMarqueeContract.IAnnounceMarqueeModel {
    /**
     * The proxy is created lazily on first use and then shared by all later marquee requests.
     */
    private val mApi by lazy {
        ApiService.getInstance(ApiService.NORMAL_URL)
                .create(PlatformAnnounceServiceApi::class.java)
    }

    override fun requestAnnounceMarquee(req: PlatformAnnounceMarqueeReq): Observable<HttpResp<List<PlatformAnnounceBean>>> {
        return mApi.getPlatformAnnounceMarqueeList(HttpReq(req))
    }
}
