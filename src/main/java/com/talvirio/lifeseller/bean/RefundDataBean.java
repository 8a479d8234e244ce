/*
 * Holds the order number, reason and voucher text of a refund request, with no info/msg envelope.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * A refund request; refundVoucher is a JSON array of image urls.
 */
public class RefundDataBean implements Serializable {

    private String orderNo;
    private String refundReason;
    /**
     * Kept as one String, so adding or removing an image means re-encoding the whole array text,
     * not editing a list.
     */
    private String refundVoucher;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundVoucher() {
        return refundVoucher;
    }

    public void setRefundVoucher(String refundVoucher) {
        this.refundVoucher = refundVoucher;
    }
}
