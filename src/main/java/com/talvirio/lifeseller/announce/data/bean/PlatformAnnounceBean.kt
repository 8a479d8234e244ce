/*
 * Holds one platform announcement. Every property has a default, so an instance can be built with
 * no arguments.
 */
package com.talvirio.lifeseller.announce.data.bean

data class PlatformAnnounceBean(
    val createTime: Long = 0,
    val deleted: Int = 0,
    val endTime: Long = 0,
    val id: Int = 0,
    val noticeAbstract: String? = null,
    val noticeDetail: String = "",
    val noticeTitle: String = "",
    val operatorId: String? = null,
    val operatorName: String? = null,
    val operatorTime: Long? = 0,
    val regionId: Int = 0,
    val regionName: String = "",
    val startTime: Long = 0,
    val state: Int = 0,
    val terminalType: Int = 0,
    val updateTime: Long = 0
)
