package com.talvirio.lifeseller.callback;

import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.widget.AddSubWidget2;

/**
 * Handles plus, minus and manual-input events from an AddSubWidget2 together with the GoodsBeanX
 * the widget belongs to. Only add receives the changed number.
 */
public interface OnButtonClickCallback {
    /**
     * 点击加号时候回调此方法
     *
     * @param view    view
     * @param goodsBeanX GoodsBeanX
     * @param number  更改后的数值
     */
    void add(final AddSubWidget2 view, final GoodsBeanX goodsBeanX, int number);

    /**
     * 点击减号时候回调此方法
     *
     * @param view    view
     * @param goodsBeanX GoodsBeanX
     */
    void sub(final AddSubWidget2 view, final GoodsBeanX goodsBeanX);

    /**
     * 手动输入框改变时调用
     *
     * @param view        AddSubWidget2
     * @param goodsBeanX GoodsBeanX
     */
    void ejectWindow(final AddSubWidget2 view, final GoodsBeanX goodsBeanX);
}
