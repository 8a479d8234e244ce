package com.talvirio.lifeseller.announce.vms

import com.talvirio.hj.mine.data.req.PlatformAnnounceDetailReq
import com.talvirio.hj.mine.data.req.PlatformAnnounceListReq
import com.talvirio.hj.mine.data.req.PlatformAnnounceMarqueeReq
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean
import com.talvirio.lifeseller.announce.data.resp.PlatformAnnounceResp
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.net.HttpResp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 平台公告
 */

interface PlatformAnnounceServiceApi {

    /**
     *  公告列表
     */
    @POST("notice/getNoticeList")
    fun getPlatformAnnouncementList(@Body listReq: HttpReq<PlatformAnnounceListReq>): Observable<HttpResp<PlatformAnnounceResp>>

    /**
     *  公告列表——首页滚动公告
     */
    @POST("notice/getHomeNoticeList")
    fun getPlatformAnnounceMarqueeList(@Body listReq: HttpReq<PlatformAnnounceMarqueeReq>): Observable<HttpResp<List<PlatformAnnounceBean>>>

    /**
     *  公告详情
     */
    @POST("notice/getNoticeDetail")
    fun getPlatformAnnouncementDetail(@Body listReq: HttpReq<PlatformAnnounceDetailReq>): Observable<HttpResp<PlatformAnnounceBean>>

}
