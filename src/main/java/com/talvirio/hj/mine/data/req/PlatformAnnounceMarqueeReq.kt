/*
 * Marquee announcement request with a region and a terminal type, both nullable and both given
 * fixed defaults.
 */
package com.talvirio.hj.mine.data.req

class PlatformAnnounceMarqueeReq(
    /**
     * 区域id(范围)
     */
    var regionId: String? = "522301",

    /**
     * 终端类型
     */
    var terminalType: Int? = 2
)
