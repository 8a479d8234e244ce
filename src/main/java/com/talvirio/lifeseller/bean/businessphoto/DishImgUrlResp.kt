/*
 * Serializable response pairing info and msg with a DishImgUrlBean payload.
 */
package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

data class DishImgUrlResp(
    val `info`: Int,
    val msg: String,
    val obj: DishImgUrlBean
):Serializable
