/*
 * Describes a loading status for the UI. message stays "加载中..." unless the three-argument
 * constructor supplies one.
 */
package com.jaldalia.tableOrder.bean

class LoadingState(val state: LoadingEnum,
                   val ableCancel: Boolean) {
    var message: String = "加载中..."
    constructor(state: LoadingEnum, ableCancel: Boolean, message: String) : this(state, ableCancel) {
        this.message = message
    }
}
