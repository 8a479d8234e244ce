package com.jaldalia.tableOrder.net.reqs

/**
 * 一个菜品的分类表（一个菜品可以属于多个分类），
 * id：分类id，
 */
data class Group(var id: Int)
