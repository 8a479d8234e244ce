/*
 * Result codes a screen returns with; their values 1 to 3 are the same numbers used in
 * RequestCode.
 */
package com.talvirio.lifeseller.constant;

public class ResultCode {
    /**
     * 蔬果商城
     */
    //结算订单、填写订单备注
    public static final int VEGETABLE_REMARK_RESULT_CODE = 1;
    //选择收货地址
    public static final int CHOOSE_VEGETABLE_ADDRESS_RESULT_CODE = 2;
    public static final int PARTIAL_REFUND_RESULT_CODE = 3;
}
