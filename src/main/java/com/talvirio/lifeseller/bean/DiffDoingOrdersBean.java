/*
 * Response holder whose obj carries a count, a switch value and the list of TakeOutOrderListBean
 * orders; getters return the stored values and the list itself, not copies. Serializing it needs
 * every list element to be Serializable too.
 */
package com.talvirio.lifeseller.bean;

import com.talvirio.lifeseller.bean.TakeOutOrderListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of take-out orders in a given state.
 */
public class DiffDoingOrdersBean implements Serializable {

    private int info;
    private String msg;
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        /**
         * Stored apart from the list and never checked against it, so it need not equal
         * orderList.size().
         */
        private int orderCount;
        /**
         * An int that reads 0 when never set; this class does not interpret its values.
         */
        private int cookingOverConfirmSwitch;
        private List<TakeOutOrderListBean> orderList;

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getCookingOverConfirmSwitch() {
            return cookingOverConfirmSwitch;
        }

        public void setCookingOverConfirmSwitch(int cookingOverConfirmSwitch) {
            this.cookingOverConfirmSwitch = cookingOverConfirmSwitch;
        }

        public List<TakeOutOrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<TakeOutOrderListBean> orderList) {
            this.orderList = orderList;
        }
    }
}
