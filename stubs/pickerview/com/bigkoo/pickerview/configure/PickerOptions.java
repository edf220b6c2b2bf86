// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), written from
// picker/date/TimePicker.kt (which sets these fields) and picker/date/TimePickerView.kt (which reads them):
// the style and date range of a date picker.
package com.bigkoo.pickerview.configure;

import java.util.Calendar;

public class PickerOptions {
    private final int type;

    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cyclic;
    public int textSizeContent = 18;
    public int startYear;
    public int endYear;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(int type) {
        this.type = type;
    }
}
