package com.talvirio.lifeseller.callback;

import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.widget.AddSubWidget2;

/**
 * Has the same method signatures as OnButtonClickCallback, but the two types are unrelated. An
 * implementation of one cannot be passed where the other is expected.
 */
public interface OnVegetableShopCartButtonClickCallback {
    /**
     * 点击加号时候回调此方法
     *
     * @param view    view
     * @param number  更改后的数值
     */
    void add(final AddSubWidget2 view, final GoodsBeanX goodsBeanX, int number);

    /**
     * 点击减号时候回调此方法
     *
     * @param view    view
     */
    void sub(final AddSubWidget2 view, final GoodsBeanX goodsBeanX);

    /**
     * 手动输入框改变时调用
     *
     * @param view        AddSubWidget2
     */
    void ejectWindow(final AddSubWidget2 view, final GoodsBeanX goodsBeanX);
}
