/*
 * Event carrying a chosen recommendSellId together with its sellName, both fixed at construction.
 */
package com.talvirio.lifeseller.bean.event

class SearchShopSelectEvent(val recommendSellId: Int, val sellName: String)
