/*
 * Abstract base for order detail responses, holding the fields every detail shares: ids, times,
 * diner and item counts, price, status, pay mode and pay type, remark, table and plate numbers. It
 * turns these into display text: a styled total, a styled item count, a pay-way label and a status
 * label that subclasses may override. The nested DishListBean describes one ordered dish, decides
 * between spec and plain pricing, and builds a spec summary string. The shown subclasses hold
 * their DishListBean lists either grouped per user or as a flat list.
 */
package com.jaldalia.tableOrder.net.resps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.jaldalia.tableOrder.bean.OrderState;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.belvivia.basis.utils.ScreenUtil;

import java.util.List;

public abstract class TosOrderDetailBaseResp {

     protected String orderId;
     protected long orderTime;
     protected int diners;
     protected int counts;

     protected double currentPrice;
    /**
     * Starts at -1 instead of Java's default 0 until a value is set.
     */
    protected int orderStatus = -1;

    protected long cancelTime;
    protected long payTime;
    protected int tosPayMode;
    protected String remark;
    /**
     * A boxed Integer, so it can be null. getPayWay returns an empty string in that case.
     */
    protected Integer payType;

    protected String tableNo;
    protected String plateNumber;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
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


    public int getDiners() {
        return diners;
    }


    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getTosPayMode() {
        return tosPayMode;
    }

    public void setTosPayMode(int tosPayMode) {
        this.tosPayMode = tosPayMode;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * For example, diners 4 gives "4人".
     */
    public String getDinersCount() {
        return diners+"人";
    }

    public void setDiners(int diners) {
        this.diners = diners;
    }


    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }




    public double getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Same layout as the order-list total: the first three characters "总计¥" get 14sp and #262626.
     * It also applies a NORMAL style span to the same range.
     */
    public Spannable getShowPrice() {
        String txt="总计¥ "+ BigDecimalUtils.showNoZeroTwoFloorStr(currentPrice);
        Spannable spannable= new SpannableString(txt);
        int sizeTop= ScreenUtil.getInstance().sp2px(14);
        spannable.setSpan(new AbsoluteSizeSpan(sizeTop),
                0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#262626")),
                0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.NORMAL),
                0,3,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Unlike the list version, there is no space after "共": counts 2 gives "共2件". Only the first
     * character gets the color and NORMAL style.
     */
    public Spannable getShowSaleCount(){
        String txt="共"+counts+"件";
        Spannable spannable= new SpannableString(txt);
        spannable.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#262626")),
                0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.NORMAL),
                0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public String getPayWay(){
        // The null check must come first, because comparing a null Integer with an int literal
        // unboxes it and throws NullPointerException.
        if(payType==null) return "";
        // Codes 0, 1 and 2 map to three labels. Any other code gives an empty string.
        if (payType==0) {
            return "微信支付";
        }else if(payType==1){
            return "支付宝支付";
        }else if(payType==2){
            return "线下支付";
        }
        return "";
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * SystemCancel and UserCancel share one label, as do SellerCancel and Refund. A status
     * matching none of the cases gives an empty string. TosOrderDetailResp replaces this with
     * pay-mode-based text.
     */
    public String getOrderStatusString() {
        if (orderStatus == OrderState.NoPay.getValue()) {
            return "未结账";
        } else if (orderStatus == OrderState.Paid.getValue()) {
            return "已支付";
        } else if (orderStatus == OrderState.SystemCancel.getValue()
                || orderStatus == OrderState.UserCancel.getValue()) {
            return "已取消";
        } else if (orderStatus == OrderState.SellerCancel.getValue()
                ||orderStatus == OrderState.Refund.getValue()) {
            return "商家取消订单";
        } else if (orderStatus == OrderState.Completed.getValue()) {
            return "已完成";
        }
        return "";
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * One ordered dish. Whether it is a spec dish depends only on specList being non-empty, and
     * that choice sets its price.
     */
    public static class DishListBean {
        private int dishId;
        private int detailId;
        /**
         * Boxed, so it may be null when no quantity is given.
         */
        private Integer inventoryQuantity;
        private String dishName;
        private double dishSellPrice;
        private double dishMarketPrice;
        private int saleCount;
        private String dishImgUrl;
        private List<SpecListBean> specList;

        /**
         * The price getDishPrice returns for spec dishes in place of dishSellPrice.
         */
        private double variousSpecificationPrice;

        public int getDishId() {
            return dishId;
        }

        public void setDishId(int dishId) {
            this.dishId = dishId;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public String getDishName() {
            return dishName;
        }

        /**
         * Joins each spec's value with "/" and adds "(¥<formatted price>)" after any spec whose
         * specPrice is above 0. For example, a free spec "大" and a priced spec "加辣" give
         * "大/加辣(¥…)". A null or empty spec list gives an empty string.
         */
        public String getSpaces() {
            StringBuilder spaces = new StringBuilder();
            if (specList != null && specList.size() > 0) {
                for (int i = 0; i < specList.size(); i++) {
                    SpecListBean specListBean = specList.get(i);
                    spaces.append(specListBean.getSpecValue());
                    // Reads the nested class's private field directly. Java allows this inside the
                    // same top-level class.
                    if(specListBean.specPrice>0){
                        spaces.append("(¥");
                        spaces.append(BigDecimalUtils.showNoZeroTwoFloorStr(specListBean.specPrice));
                        spaces.append(")");
                    }
                    if(i< specList.size()-1){
                        spaces.append("/");
                    }
                }
            }
            return spaces.toString();
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getDishImgUrl() {
            return dishImgUrl;
        }

        public void setDishImgUrl(String dishImgUrl) {
            this.dishImgUrl = dishImgUrl;
        }

        public double getDishSellPrice() {
            return dishSellPrice;
        }

        /**
         * Uses variousSpecificationPrice when specList is non-empty and dishSellPrice otherwise.
         * dishMarketPrice is never used here.
         */
        public double getDishPrice() {
            if(isSpecDish()){
                return variousSpecificationPrice;
            }
            return dishSellPrice;
        }

        public void setDishSellPrice(double dishSellPrice) {
            this.dishSellPrice = dishSellPrice;
        }

        public double getDishMarketPrice() {
            return dishMarketPrice;
        }

        public void setDishMarketPrice(double dishMarketPrice) {
            this.dishMarketPrice = dishMarketPrice;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }


        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        public Integer getInventoryQuantity() {
            return inventoryQuantity;
        }

        public void setInventoryQuantity(Integer inventoryQuantity) {
            this.inventoryQuantity = inventoryQuantity;
        }

        public double getVariousSpecificationPrice() {
            return variousSpecificationPrice;
        }

        public void setVariousSpecificationPrice(double variousSpecificationPrice) {
            this.variousSpecificationPrice = variousSpecificationPrice;
        }

        /**
         * True only when specList is non-null and holds at least one entry.
         */
        public boolean isSpecDish(){
            if(specList!=null && specList.size()>0){
                return true;
            }
            return false;
        }

        public static class SpecListBean {
            /**
             * specId : 2
             * specName : 12
             * specValue : 216
             */

            private int specId;
            private String specName;
            private String specValue;

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getSpecValue() {
                return specValue;
            }

            public void setSpecValue(String specValue) {
                this.specValue = specValue;
            }

            private double specPrice;

            public double getSpecPrice() {
                return specPrice;
            }

            public void setSpecPrice(double specPrice) {
                this.specPrice = specPrice;
            }
        }
    }
}
