package com.jaldalia.tableOrder.net.reqs

/**
 * 分类管理列表查询
 */
data class GroupsListReq(val sellId:String)
