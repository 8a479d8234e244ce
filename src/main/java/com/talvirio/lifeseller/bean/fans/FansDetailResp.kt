/*
 * Serializable response wrapping an info code, a message and one FansDetailsBean as obj.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

data class FansDetailResp(val info: Int, val msg: String, val obj: FansDetailsBean) : Serializable
