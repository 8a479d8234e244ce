/*
 * Request carrying one seller id, which is held as a String.
 */
package com.jaldalia.tableOrder.net.reqs

data class CheckCopyReq(
    val sellId: String
){
}
