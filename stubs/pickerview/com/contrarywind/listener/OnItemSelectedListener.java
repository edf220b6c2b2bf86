// Stand-in for Android-PickerView/WheelView's OnItemSelectedListener (com.contrarywind.listener), written
// from RangePicker/TimePickerView: OnItemSelectedListener { index -> }.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
