/*
 * Holds a single name string; unlike the shop response, it is not Serializable.
 */
package com.talvirio.lifeseller.bean

class PartialRefundTagResp(
    val name: String
)
