/*
 * Receives add and subtract presses on a dish with its AddSubWidget; add also carries a number.
 */
package com.talvirio.lifeseller.widget.cart;

import com.talvirio.lifeseller.bean.DishInfoBean;

/**
 * 购物车的点击回调
 */

public interface OnButtonClickCallback {
    void add(AddSubWidget view, DishInfoBean dishInfoBean, int number);
    void sub(AddSubWidget view, DishInfoBean dishInfoBean);

}
