package com.github.valnolin.picker.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.github.valnolin.picker.R
import java.util.Calendar
import java.util.Locale

/**
 * 年、月、日、时、分五列滚轮的时间选择控件，范围和样式来自 [PickerOptions]
 */
class TimePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mWvYear: WheelView
    private val mWvMonth: WheelView
    private val mWvDay: WheelView
    private val mWvHours: WheelView
    private val mWvMinutes: WheelView

    private var mStartYear = 1950
    private var mEndYear = Calendar.getInstance().get(Calendar.YEAR) + 50
    private var mStartDate: Calendar? = null
    private var mEndDate: Calendar? = null

    private var mYear: Int
    private var mMonth: Int
    private var mDay: Int
    private var mHour: Int
    private var mMinute: Int

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_date_picker_view, this, true)
        mWvYear = findViewById(R.id.dpv_wv_date_year)
        mWvMonth = findViewById(R.id.dpv_wv_date_month)
        mWvDay = findViewById(R.id.dpv_wv_date_day)
        mWvHours = findViewById(R.id.dpv_wv_date_hours)
        mWvMinutes = findViewById(R.id.dpv_wv_date_minutes)
        val today = Calendar.getInstance()
        mYear = today.get(Calendar.YEAR)
        mMonth = today.get(Calendar.MONTH) + 1
        mDay = today.get(Calendar.DAY_OF_MONTH)
        mHour = today.get(Calendar.HOUR_OF_DAY)
        mMinute = today.get(Calendar.MINUTE)

        mWvYear.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mYear = mStartYear + index
            refreshAll()
        })
        mWvMonth.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mMonth = minMonth() + index
            refreshAll()
        })
        mWvDay.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mDay = minDay() + index
            refreshAll()
        })
        mWvHours.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mHour = index
            refreshAll()
        })
        mWvMinutes.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mMinute = index
            refreshAll()
        })
        refreshAll()
    }

    /** 设置范围与样式，已选日期收进新范围 */
    fun setPickerOptions(options: PickerOptions) {
        mStartDate = options.startDate
        mEndDate = options.endDate
        mStartYear = mStartDate?.get(Calendar.YEAR) ?: options.startYear
        mEndYear = mEndDate?.get(Calendar.YEAR) ?: options.endYear
        if (mEndYear < mStartYear) mEndYear = mStartYear
        for (wv in listOf(mWvYear, mWvMonth, mWvDay, mWvHours, mWvMinutes)) {
            wv.setCyclic(options.cyclic)
            wv.setItemsVisibleCount(options.itemsVisibleCount)
            wv.setDividerColor(options.dividerColor)
            wv.setTextColorOut(options.textColorOut)
            wv.setTextColorCenter(options.textColorCenter)
            wv.setLineSpacingMultiplier(options.lineSpacingMultiplier)
            wv.setTextSize(options.textSizeContent.toFloat())
        }
        refreshAll()
    }

    /** 选中某一天 */
    fun setDate(calendar: Calendar) {
        mYear = calendar.get(Calendar.YEAR)
        mMonth = calendar.get(Calendar.MONTH) + 1
        mDay = calendar.get(Calendar.DAY_OF_MONTH)
        refreshAll()
    }

    /** 当前选中的时间，yyyy-MM-dd HH:mm:ss */
    val selectDate: String
        get() = String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:00", mYear, mMonth, mDay, mHour, mMinute)

    private fun minMonth(): Int {
        val s = mStartDate
        return if (s != null && mYear == s.get(Calendar.YEAR)) s.get(Calendar.MONTH) + 1 else 1
    }

    private fun maxMonth(): Int {
        val e = mEndDate
        return if (e != null && mYear == e.get(Calendar.YEAR)) e.get(Calendar.MONTH) + 1 else 12
    }

    private fun minDay(): Int {
        val s = mStartDate
        return if (s != null && mYear == s.get(Calendar.YEAR) && mMonth == s.get(Calendar.MONTH) + 1)
            s.get(Calendar.DAY_OF_MONTH) else 1
    }

    private fun maxDay(): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(mYear, mMonth - 1, 1)
        val monthDays = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        val e = mEndDate
        return if (e != null && mYear == e.get(Calendar.YEAR) && mMonth == e.get(Calendar.MONTH) + 1)
            minOf(monthDays, e.get(Calendar.DAY_OF_MONTH)) else monthDays
    }

    /** 整个时间收进 [mStartDate, mEndDate] */
    private fun clampToRange() {
        val selected = (mYear * 10000L + mMonth * 100 + mDay) * 10000 + mHour * 100 + mMinute
        val s = mStartDate
        val e = mEndDate
        val bound = when {
            s != null && selected < key(s) -> s
            e != null && selected > key(e) -> e
            else -> return
        }
        mYear = bound.get(Calendar.YEAR)
        mMonth = bound.get(Calendar.MONTH) + 1
        mDay = bound.get(Calendar.DAY_OF_MONTH)
        mHour = bound.get(Calendar.HOUR_OF_DAY)
        mMinute = bound.get(Calendar.MINUTE)
    }

    private fun key(c: Calendar): Long =
        (c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)) * 10000 +
            c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE)

    private fun refreshAll() {
        clampToRange()
        mYear = mYear.coerceIn(mStartYear, mEndYear)
        mWvYear.setAdapter(ArrayWheelAdapter((mStartYear..mEndYear).map { "${it}年" }))
        mWvYear.setCurrentItem(mYear - mStartYear)
        refreshMonthAndDay()
    }

    private fun refreshMonthAndDay() {
        val min = minMonth()
        val max = maxOf(min, maxMonth())
        mMonth = mMonth.coerceIn(min, max)
        mWvMonth.setAdapter(ArrayWheelAdapter((min..max).map { "${it}月" }))
        mWvMonth.setCurrentItem(mMonth - min)
        refreshDay()
    }

    private fun refreshDay() {
        val min = minDay()
        val max = maxOf(min, maxDay())
        mDay = mDay.coerceIn(min, max)
        mWvDay.setAdapter(ArrayWheelAdapter((min..max).map { "${it}日" }))
        mWvDay.setCurrentItem(mDay - min)
        mWvHours.setAdapter(ArrayWheelAdapter((0..23).map { "${it}时" }))
        mWvHours.setCurrentItem(mHour)
        mWvMinutes.setAdapter(ArrayWheelAdapter((0..59).map { "${it}分" }))
        mWvMinutes.setCurrentItem(mMinute)
    }
}
