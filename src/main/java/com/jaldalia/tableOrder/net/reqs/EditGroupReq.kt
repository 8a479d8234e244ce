/*
 * Request that sends a seller's whole list of Category entries in one call.
 */
package com.jaldalia.tableOrder.net.reqs

data class  EditGroupReq(
    var categories:MutableList<Category>,
    var sellId:String
){

}
