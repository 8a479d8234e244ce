package com.jaldalia.tableOrder.bean.event

/**
 * 离线消息推送-支付消息
 */
class OfflinePayEvent {
}
