/*
 * Extends BaseSellReq by adding an ordered list of dish ids next to the inherited sell id.
 */
package com.talvirio.lifeseller.net.reqs

class ReorderRecommendsReq(sellId: Int, val dishIdList: ArrayList<Int>) : BaseSellReq(sellId)
