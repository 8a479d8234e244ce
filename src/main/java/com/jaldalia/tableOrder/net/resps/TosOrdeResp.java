/*
 * Holds an order list response: a summary with total sale count and sales amount, plus a list of
 * orders. Each OrderListBean derives its own display data from its raw fields: styled price and
 * count text, a status label, and flags that decide which actions apply. The flags compare
 * tosPayMode, orderStatus and receiveStatus, and for printing also notPrint. tosPayMode is checked
 * against TosPayMode values in some places and against raw 0 and 1 in others.
 */
package com.jaldalia.tableOrder.net.resps;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.jaldalia.tableOrder.bean.OrderState;
import com.jaldalia.tableOrder.bean.TosPayMode;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.jaldalia.tableOrder.utils.TosOrderStateTextUtil;
import com.belvivia.basis.utils.ScreenUtil;

import java.util.List;

public class TosOrdeResp {

    private OrderListSummaryBean orderListSummary;
    private List<OrderListBean> orderList;

    public OrderListSummaryBean getOrderListSummary() {
        return orderListSummary;
    }

    public void setOrderListSummary(OrderListSummaryBean orderListSummary) {
        this.orderListSummary = orderListSummary;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListSummaryBean {
        /**
         * totalSaleCount : 5
         * totalSalesAmount : 0
         */

        private int totalSaleCount;
        private double totalSalesAmount;

        public int getTotalSaleCount() {
            return totalSaleCount;
        }

        public void setTotalSaleCount(int totalSaleCount) {
            this.totalSaleCount = totalSaleCount;
        }

        public double getTotalSalesAmount() {
            return totalSalesAmount;
        }

        public void setTotalSalesAmount(double totalSalesAmount) {
            this.totalSalesAmount = totalSalesAmount;
        }
    }

    /**
     * One order in the list. The display getters and flags read only its own fields.
     */
    public static class OrderListBean {

        private int diners;
        private String orderId;
        private double currentPrice;
        private int orderStatus;
        /**
         * Compared against TosPayMode values and against the literal codes 0 and 1.
         */
        private int tosPayMode;
        /**
         * The action flags branch on this being 0 or 1.
         */
        private int receiveStatus;
        /**
         * Read by isShowPrint, which needs it to be 1.
         */
        private int notPrint;
        private String tableNo;
        private int saleCount;
        private double originalPrice;
        private long createTime;
        private String plateNumber;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTableNo() {
            return tableNo;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setTableNo(String tableNo) {
            this.tableNo = tableNo;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        /**
         * Builds "总计¥ <price>" and styles only indices 0 to 3, the three characters "总计¥": a 14sp
         * size converted to pixels through ScreenUtil, and color #262626. The space and the amount
         * keep the view's own text style.
         */
        public Spannable getShowPrice() {
            String txt = "总计¥ " + BigDecimalUtils.showNoZeroTwoFloorStr(currentPrice);
            Spannable spannable = new SpannableString(txt);
            int sizeTop = ScreenUtil.getInstance().sp2px(14);
            spannable.setSpan(new AbsoluteSizeSpan(sizeTop),
                    0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(
                            Color.parseColor("#262626")), 0,
                    3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannable;
        }

        /**
         * Builds text such as "共 3件" for saleCount 3. Only the first character, "共", is colored.
         */
        public Spannable getShowSaleCount() {
            String txt = "共 " + saleCount + "件";
            Spannable spannable = new SpannableString(txt);
            spannable.setSpan(new ForegroundColorSpan(
                            Color.parseColor("#262626")),
                    0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannable;
        }

        /**
         * Picks the state-text helper that matches the pay mode and passes orderStatus and
         * receiveStatus to it. Any other mode gives an empty string.
         */
        public String getOrderStatusString() {
            if (tosPayMode == TosPayMode.PrePay.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringPayFst(orderStatus,
                        receiveStatus);
            } else if (tosPayMode == TosPayMode.PayLater.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringEatFst(orderStatus,
                        receiveStatus);
            } else if (tosPayMode == TosPayMode.TakeNumber.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringTakeNumber(orderStatus,
                        receiveStatus);
            }
            return "";
        }

        /**
         * Only orders with receiveStatus 0 can show accept and refuse. Mode 0 needs orderStatus 1,
         * mode 1 accepts orderStatus 0 or 1, and take-number mode needs Paid. Any other mode or
         * receiveStatus gives false.
         */
        public boolean isShowAcceptAndRefuse() {
            if (receiveStatus == 0) {
                if (tosPayMode == 0) {
                    //堂食先付款 已支付 预订单待接收
                    return orderStatus == 1;
                } else if (tosPayMode == 1) {
                    //堂食先吃后付
                    return orderStatus == 1
                            || orderStatus == 0;
                } else if (tosPayMode == TosPayMode.TakeNumber.getValue()) {
                    return orderStatus == OrderState.Paid.getValue();
                }
            }
            return false;
        }

        /**
         * True only for take-number orders that have receiveStatus 1 and are Paid.
         */
        public boolean isShowConfirmPickUp() {
            return receiveStatus == 1 && tosPayMode == TosPayMode.TakeNumber.getValue() &&
                    orderStatus == OrderState.Paid.getValue();
        }

        /**
         * All four must hold: raw mode 1, orderStatus 0, receiveStatus 1 and notPrint 1.
         */
        public boolean isShowPrint() {
            return tosPayMode == 1 && orderStatus == 0
                    && receiveStatus == 1 && notPrint == 1;
        }

        /**
         * 是否可以取消订单
         */
        public boolean ableCancel() {
            // Cancel is possible only when receiveStatus is 1, with one of three mode and status
            // pairs. Everything else falls through to false.
            if (receiveStatus == 1) {
                if (tosPayMode == 0 && orderStatus == OrderState.Paid.getValue()) {
                    return true;
                }
                if (tosPayMode == 1 && orderStatus == OrderState.NoPay.getValue()) {
                    return true;
                }
                if (tosPayMode == TosPayMode.TakeNumber.getValue()
                        && orderStatus == OrderState.Paid.getValue()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 是否可以确认收款
         */
        public boolean ableOfflinePay() {
            // Confirming an offline payment needs a received pay-later order that is still NoPay.
            return receiveStatus == 1 && tosPayMode == TosPayMode.PayLater.getValue()
                    && orderStatus == OrderState.NoPay.getValue();
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getDiners() {
            return diners;
        }

        public void setDiners(int diners) {
            this.diners = diners;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getTosPayMode() {
            return tosPayMode;
        }

        public void setTosPayMode(int tosPayMode) {
            this.tosPayMode = tosPayMode;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }
    }
}
