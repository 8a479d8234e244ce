/*
 * Holds one titled store section and its ordered list of title entries.
 */
package com.talvirio.lifeseller.bean

import java.util.ArrayList

data class StoreInformationBean(
        var storeTitle: String,
        var titleInfoList: ArrayList<TitleInfoBean>
)
