/*
 * Groups four counts with four user id lists as a Serializable value whose properties can all be
 * reassigned after construction.
 */
package com.talvirio.lifeseller.bean.marketingtool

import java.io.Serializable

/**
 * Every property must be supplied, since none has a default.
 */
data class SellMarketingCounts(
        var sellMarketingCount1: Int,
        var sellMarketingCount2: Int,
        var sellMarketingCount3: Int,
        var sellMarketingCount4: Int,
        var sellMarketingUserIdList1: List<Int>,
        var sellMarketingUserIdList2: List<Any>,
        var sellMarketingUserIdList3: List<Int>,
        var sellMarketingUserIdList4: List<Int>
) : Serializable
