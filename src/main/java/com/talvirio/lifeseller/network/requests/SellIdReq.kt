/*
 * Mutable data holder that carries only a sell id.
 */
package com.talvirio.lifeseller.network.requests

data class SellIdReq(var sellId: Int)
