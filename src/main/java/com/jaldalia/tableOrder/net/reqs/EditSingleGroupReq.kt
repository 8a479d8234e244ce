/*
 * Request that renames one category, found by its id, for a seller whose id is given as an Int.
 */
package com.jaldalia.tableOrder.net.reqs

data class EditSingleGroupReq(
    var categoryId:Int,
    var categoryName:String,
    var sellId:Int
){

}
