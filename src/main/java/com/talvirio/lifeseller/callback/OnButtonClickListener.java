package com.talvirio.lifeseller.callback;

import com.talvirio.lifeseller.widget.AddSubWidget2;

/**
 * Carries the same three events as OnButtonClickCallback, but only the widget is passed.
 */
public interface OnButtonClickListener {
    /**
     * 点击加号时候回调此方法
     *
     * @param view view
     */
    void add(final AddSubWidget2 view);

    /**
     * 点击减号时候回调此方法
     *
     * @param view view
     */
    void sub(final AddSubWidget2 view);

    /**
     * 手动输入框改变时调用
     *
     * @param view view
     */
    void ejectWindow(final AddSubWidget2 view);
}
