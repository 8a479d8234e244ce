/*
 * Describes one titled entry: icon and extra resource ids, a signing status, a numeric type and a
 * parent category.
 */
package com.talvirio.lifeseller.bean

class TitleInfoBean(
    var iconResId: Int = 0,
    var title: String = "",
    var additionalResId: Int = 0,
    var contractSigningStatus: Int = 0, //合同签约状态 0 未签约 1正在签约 2已经签约
    var type: Int = 0,
    var parentType:ParentType
) {

    /**
     * The category group an entry falls under.
     */
    enum class ParentType{
        TYPE_DISH_SETTING_TAKE_OUT, //外卖
        TYPE_DATAS, // 数据中心
        TYPE_TABLE_ORDER_SETTING, // 堂食
        TYPE_CONTACT_US, // 联系我们
        TYPE_OTHER_SETTING, // 其他设置
        TYPE_ERRAND,
    }

}
