/*
 * Requests one page of platform announcements for the list screen. Before each call it writes the
 * cached area id and the terminal type into the caller's request, then wraps it in HttpReq. A
 * reused request therefore always carries the current cache value.
 */
package com.talvirio.lifeseller.announce.model

import com.talvirio.hj.mine.data.req.PlatformAnnounceListReq
import com.talvirio.lifeseller.announce.contract.AnnounceListContract
import com.talvirio.lifeseller.announce.data.resp.PlatformAnnounceResp
import com.talvirio.lifeseller.announce.utils.MsgUtils
import com.talvirio.lifeseller.announce.vms.PlatformAnnounceServiceApi
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.net.HttpResp
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.Observable

class AnnounceListModel : AnnounceListContract.IAnnounceListModel {
    private val mApi by lazy {
        ApiService.getInstance(ApiService.NORMAL_URL)
                .create(PlatformAnnounceServiceApi::class.java)
    }

    override fun request(req: PlatformAnnounceListReq): Observable<HttpResp<PlatformAnnounceResp>> {
        // This is read on every call, so a changed cached area applies from the next page load
        // onward.
        val areaId = ShareUtils.getInstance().getCache("areaId");
        // This mutates the caller's object, and the fields stay set on the presenter's shared
        // request between calls.
        req.regionId = areaId
        req.terminalType = MsgUtils.getTerminalType()
        return mApi.getPlatformAnnouncementList(HttpReq(req))
    }
}
