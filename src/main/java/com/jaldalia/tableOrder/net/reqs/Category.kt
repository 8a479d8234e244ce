/*
 * Category entry used in EditGroupReq lists, holding a name and an id that may be null.
 */
package com.jaldalia.tableOrder.net.reqs

data class Category(
    var categoryName:String,
    var id: Int?
){

}
