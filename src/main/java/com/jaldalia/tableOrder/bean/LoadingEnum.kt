package com.jaldalia.tableOrder.bean

/**
 * 请求数据状态
 */
enum class LoadingEnum{
    Loading,//加载中
    NoData,//无数据
    Success,//请求成功
    Error//请求失败
}
