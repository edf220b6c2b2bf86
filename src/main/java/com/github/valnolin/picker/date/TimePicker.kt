/*
 * Wraps a TimePickerView in the dialog layout supplied by BasePicker and reports the chosen value
 * as a string. initView looks up the title, picker and buttons, then gives the picker its styling
 * and a year range. setDateRange and setOrigSelect can later reset the bounds or the preselected
 * day. Tapping done hides the dialog and passes the picker's selectDate to the listener. All of
 * these except setOnDatePickedListener use lateinit views, so they must run after initView.
 */
package com.github.valnolin.picker.date

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions
import com.github.valnolin.picker.R
import com.github.valnolin.picker.base.BasePicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimePicker(context: Context) : BasePicker(context) {
    private var mOnDatePickedListener: ((date: String) -> Unit)? = null
    /**
     * Assigned only in initView, so reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDsdPvDatePicker: TimePickerView
    private lateinit var mTitle: TextView
    private var mDateFormat: String? = null

    override val pickerLayoutResId: Int
        get() = R.layout.dialog_time_picker

    override fun setTitle(title: String) {
        mTitle.setText(title)
    }


    override fun initView(view: View) {
        mDsdPvDatePicker = view.findViewById(R.id.dsd_pv_date_picker)
        mTitle = view.findViewById(R.id.dsd_tv_title)
        // The dialog is hidden before the listener runs, so the listener sees it already
        // dismissed.
        view.findViewById<View>(R.id.dsd_tv_done).setOnClickListener(View.OnClickListener {
            hide()
            if (mOnDatePickedListener!= null)
                mOnDatePickedListener?.invoke(mDsdPvDatePicker.selectDate)
        })
        view.findViewById<View>(R.id.dsd_tv_cancel).setOnClickListener(View.OnClickListener {
            hide()
        })
        // 2 = time picker type
        val options = PickerOptions(2)
        options.textColorOut = Color.parseColor("#A6A8AB")
        options.textColorCenter = Color.parseColor("#000000")
        options.dividerColor = Color.parseColor("#EEEEEE")
        options.itemsVisibleCount = 5
        options.lineSpacingMultiplier = 3.0f
        options.cyclic = false
        options.textSizeContent = 16
        options.startYear = 1950

        // Only the exact value "today" caps the range at the current year; null, empty or any
        // other value allows up to fifty years ahead, so in year Y the end year is Y or Y + 50.
        if (!TextUtils.isEmpty(mDateFormat) && "today" == mDateFormat) {
            options.endYear = Calendar.getInstance().get(Calendar.YEAR)
        } else {
            options.endYear = Calendar.getInstance().get(Calendar.YEAR) + 50
        }

        mDsdPvDatePicker.setPickerOptions(options)
    }

    /**
     * Builds a fresh PickerOptions, replacing the one set in initView, which is why the styling is
     * repeated here. A non-null bound sets both an exact limit date and its year. A null start
     * falls back to 1950, and a null end uses the same "today" rule as initView.
     */
    fun setDateRange(startDate: Date?, endDate: Date?) {
        // 2 = time picker type
        val options = PickerOptions(2)
        options.textColorOut = Color.parseColor("#A6A8AB")
        options.textColorCenter = Color.parseColor("#000000")
        options.dividerColor = Color.parseColor("#EEEEEE")
        options.itemsVisibleCount = 5
        options.lineSpacingMultiplier = 3.0f
        options.cyclic = false
        options.textSizeContent = 16
        if (startDate != null) {
            val startDateCalendar = Calendar.getInstance()
            startDateCalendar.setTime(startDate)
            options.startDate = startDateCalendar
            options.startYear = startDateCalendar.get(Calendar.YEAR)
        } else {
            options.startYear = 1950
        }
        if (endDate != null) {
            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.setTime(endDate)
            options.endDate = endDateCalendar
            options.endYear = endDateCalendar.get(Calendar.YEAR)
        } else {
            if (!TextUtils.isEmpty(mDateFormat) && "today" == mDateFormat) {
                options.endYear = Calendar.getInstance().get(Calendar.YEAR)
            } else {
                options.endYear = Calendar.getInstance().get(Calendar.YEAR) + 50
            }
        }

        mDsdPvDatePicker.setPickerOptions(options)
    }

    /**
     * Accepts only the yyyy-MM-dd pattern in the default locale. Null, empty or unparsable input
     * leaves the current selection unchanged.
     */
    fun setOrigSelect(date: String?) {
        if (date != null && !TextUtils.isEmpty(date)) {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val origSelectTime = formatter.parse(date)!!
                val calendar = Calendar.getInstance()
                calendar.setTime(origSelectTime)
                mDsdPvDatePicker.setDate(calendar)
            } catch (e: ParseException) {
                // ignore
            }

        }
    }


    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnDatePickedListener(onDatePickedListener: (date: String) -> Unit) {
        mOnDatePickedListener = onDatePickedListener
    }
}
