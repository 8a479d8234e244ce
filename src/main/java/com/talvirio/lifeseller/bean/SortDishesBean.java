/*
 * Carries one list of integer ids, sortIdArr, which the setter stores and the getter returns as
 * the same list object without copying it.
 */
package com.talvirio.lifeseller.bean;

import java.util.List;

public class SortDishesBean {
    private List<Integer> sortIdArr;

    public List<Integer> getSortIdArr() {
        return sortIdArr;
    }

    public void setSortIdArr(List<Integer> sortIdArr) {
        this.sortIdArr = sortIdArr;
    }
}
