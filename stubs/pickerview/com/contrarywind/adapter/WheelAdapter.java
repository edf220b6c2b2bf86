// Stand-in for Android-PickerView/WheelView's WheelAdapter (com.contrarywind.adapter): the items of a wheel
// (RangePicker reads adapter.itemsCount; WheelView draws getItem).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
