/*
 * Open base class holding the sell id that sell-scoped request bodies inherit.
 */
package com.talvirio.lifeseller.net.reqs

open class BaseSellReq(val sellId: Int)
