/*
 * Request codes passed when starting a screen for a result, one each for order submission or
 * remarks, address selection and partial refund.
 */
package com.talvirio.lifeseller.constant;

public class RequestCode {
    /**
     * 蔬果商城
     */
    //结算订单、填写订单备注
    public static final int VEGETABLE_SUBMIT_ORDERS_REQUEST_CODE = 1;
    //选择收货地址
    public static final int CHOOSE_VEGETABLE_ADDRESS = 2;
    public static final int PARTIAL_REFUND_REQUEST_CODE = 3;
}
