/*
 * Paged announcement-list request whose defaults ask for page 1 of 10 items, with fixed region and
 * terminal values.
 */
package com.talvirio.hj.mine.data.req

data class PlatformAnnounceListReq(
    /**
     * 第几页
     */
    var pageNo: Int = 1,
    /**
     * 分页大小
     */
    var pageSize: Int = 10,

    /**
     * 区域id(范围)
     */
    var regionId: String = "522301",


    /**
     * 终端类型
     */
    var terminalType: Int? = 2
)
