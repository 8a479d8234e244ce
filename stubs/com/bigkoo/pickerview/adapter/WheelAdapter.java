// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview, not served): the items of a wheel.
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
