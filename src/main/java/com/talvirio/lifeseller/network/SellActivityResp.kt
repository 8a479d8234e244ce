/*
 * Serializable response holding an info code, a message and a list of SellActivityBean entries. A
 * helper turns those entries into display tag strings.
 */
package com.talvirio.lifeseller.network

import com.talvirio.lifeseller.bean.SellActivityBean
import java.io.Serializable

data class SellActivityResp(var info: Int, var msg: String, var obj: List<SellActivityBean>) : Serializable {

    /**
     * Maps each entry through getActivityString in list order. A positive max caps the result: max
     * 2 over 5 entries yields the first 2. Zero or a negative max returns every entry.
     */
    fun getActivityTags(max: Int): List<String> {
        val activityInfoList = mutableListOf<String>()
        for (sellActivityBean in obj) {
            if (max > 0) {
                if (activityInfoList.size < max) {
                    activityInfoList.add(sellActivityBean.getActivityString())
                } else {
                    break
                }
            } else {
                activityInfoList.add(sellActivityBean.getActivityString())
            }
        }
        return activityInfoList
    }
}
