/*
 * Request data pairing a user's dish list with their id and creation time.
 */
package com.jaldalia.tableOrder.net.reqs

data class User(
    var dishList: List<Dish>,
    var tosUserId: Long,
    var userCreateTime: Long
)
