/*
 * Serializable media record of ID, type code and URL, as a plain non-data class.
 */
package com.talvirio.lifeseller.bean.businessphoto

import java.io.Serializable

class EnvironmentOrOtherResp(
        val mediaId: Int,   //媒体记录ID；1764844896
        val mediaType: Int,  //媒体类别；0:(门头照)1:（环境照）2：（特色照）4：视频 5：VR  6：logo图 7：类别图8：口碑图);11
        val mediaUrl: String
):Serializable
