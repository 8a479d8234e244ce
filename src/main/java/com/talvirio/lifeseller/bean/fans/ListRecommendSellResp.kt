/*
 * Serializable response whose obj is the same-package Obj holding the recommended sells.
 */
package com.talvirio.lifeseller.bean.fans

import java.io.Serializable

data class ListRecommendSellResp(val info: Int, val msg: String, val obj: Obj): Serializable
