/*
 * Enumerates four share targets, none carrying extra data.
 */
package com.talvirio.lifeseller.share

enum class ShareType () {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    WEIBO
}
