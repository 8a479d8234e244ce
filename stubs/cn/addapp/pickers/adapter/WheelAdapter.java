// Stand-in for the cn.addapp pickers library (not served): the items of a wheel.
package cn.addapp.pickers.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
