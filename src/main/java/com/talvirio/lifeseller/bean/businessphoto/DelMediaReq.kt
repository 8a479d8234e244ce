package com.talvirio.lifeseller.bean.businessphoto

/**
 * Both IDs are non-null Int here, so neither can be left out.
 */
data class DelMediaReq(
        val mediaId: Int,//(integer, optional): 媒体记录ID ,
        val sellId: Int//(integer, optional): 商户ID
)
