/*
 * Serializable holder for an account history result: two totals as doubles and a list of
 * HistoryListBean rows, each read and written through plain accessors with no checks.
 */
package com.talvirio.lifeseller.network.responses.personal;

import java.io.Serializable;
import java.util.List;

public class AccountHistoryBean  implements Serializable {

    private double amount1Sum;
    private double amount2Sum;
    /**
     * Null until setDataList is called; the getter returns the stored list itself.
     */
    private List<HistoryListBean> dataList;

    public double getAmount1Sum() {
        return amount1Sum;
    }

    public void setAmount1Sum(double amount1Sum) {
        this.amount1Sum = amount1Sum;
    }

    public double getAmount2Sum() {
        return amount2Sum;
    }

    public void setAmount2Sum(double amount2Sum) {
        this.amount2Sum = amount2Sum;
    }

    public List<HistoryListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<HistoryListBean> dataList) {
        this.dataList = dataList;
    }
}
