/*
 * Mutable image URL plus a checked flag, which starts out false.
 */
package com.talvirio.lifeseller.bean.businessphoto

class DishImageSelectBean(var imgUrl: String,var checked:Boolean = false)
