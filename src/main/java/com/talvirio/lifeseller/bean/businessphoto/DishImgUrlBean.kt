/*
 * Serializable wrapper around a list of dish image URL strings.
 */
package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

data class DishImgUrlBean(val dishImgUrlList:List<String>) : Serializable
