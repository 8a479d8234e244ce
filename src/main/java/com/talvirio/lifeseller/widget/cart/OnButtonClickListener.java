/*
 * Per-dish add and subtract callbacks that pass only the pressed AddSubWidget.
 */
package com.talvirio.lifeseller.widget.cart;

/**
 * 购物车单个菜品的点击
 */

public interface OnButtonClickListener {
    void add(AddSubWidget view);
    void sub(AddSubWidget view);
}
