/*
 * Groups MallAddSpecBean entries under one specCategory; its elements are Serializable too, so the
 * whole object serializes.
 */
package com.talvirio.lifeseller.bean

import java.io.Serializable

class MallGoodsSpecListBean(
    var specCategory:String,
    var specList:List<MallAddSpecBean>
) : Serializable
