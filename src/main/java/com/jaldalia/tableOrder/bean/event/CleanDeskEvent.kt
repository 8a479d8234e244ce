/*
 * Event signalling the local menu was cleared; isListClean defaults to false.
 */
package com.jaldalia.tableOrder.bean.event

/**
 * Description: 本地菜单清空事件
 */
class CleanDeskEvent {

    var isListClean: Boolean = false

    constructor()

    constructor(isListClean: Boolean) {
        this.isListClean = isListClean
    }
}
