/*
 * Response envelope holding a status code in info, a message in msg and a payload in obj.
 */
package com.talvirio.lifeseller.net

class HttpResp<T> {
    val info: Int = 0 // 可以是状态码
    val msg: String? = null
    val obj: T? = null
}
