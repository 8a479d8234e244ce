/*
 * Holds the notice ID for an announcement-detail request; it defaults to -1.
 */
package com.talvirio.hj.mine.data.req

data class PlatformAnnounceDetailReq(
    /**
     * 公告ID
     */
    var noticeId: Int = -1
)
