/*
 * Holds one serializable nested label entry, the element type of a label response's subList.
 */
package com.talvirio.lifeseller.bean.groupBuyBargain

import java.io.Serializable

/**
 * Its own subList is typed Any, so nested children are not type-checked.
 */
data class Sub(
        val description: String,
        val id: Int,
        val label: String,
        val parentId: String,
        val regionId: Int,
        val sort: Int,
        val subList: Any,
        val type: String,
        val value: String
) : Serializable {
}
