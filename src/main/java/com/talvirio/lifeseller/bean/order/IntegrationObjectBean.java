/*
 * Groups an order count and a dish type, both kept as strings, with a list of item beans.
 */
package com.talvirio.lifeseller.bean.order;

import java.util.List;

public class IntegrationObjectBean {

    private String orderCount;
    private String dishType;
    private List<IntegrationItemBean> orderList;

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * The list accessors are named after IntegrationItemBean but read and write the orderList
     * field. Field-based and property-based mappers therefore see different names for the same
     * list.
     */
    public List<IntegrationItemBean> getIntegrationItemBeanList() {
        return orderList;
    }

    public void setIntegrationItemBeanList(List<IntegrationItemBean> orderList) {
        this.orderList = orderList;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }
}
