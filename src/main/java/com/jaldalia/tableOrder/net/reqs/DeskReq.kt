/*
 * Request naming a table id and a seller id that may be null.
 */
package com.jaldalia.tableOrder.net.reqs

/**
 * This is a plain class rather than a data class, so equals and toString are inherited from Any.
 */
class DeskReq(
    var tableId: Int,
    var sellId:Int?
){

}
