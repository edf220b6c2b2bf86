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
 * 年、月、日三列滚轮的日期选择控件，范围和样式来自 [PickerOptions]
 */
class TimePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mWvYear: WheelView
    private val mWvMonth: WheelView
    private val mWvDay: WheelView

    private var mStartYear = 1950
    private var mEndYear = Calendar.getInstance().get(Calendar.YEAR) + 50
    private var mStartDate: Calendar? = null
    private var mEndDate: Calendar? = null

    private var mYear: Int
    private var mMonth: Int
    private var mDay: Int

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.layout_date_picker_view, this, true)
        mWvYear = findViewById(R.id.dpv_wv_date_year)
        mWvMonth = findViewById(R.id.dpv_wv_date_month)
        mWvDay = findViewById(R.id.dpv_wv_date_day)
        val today = Calendar.getInstance()
        mYear = today.get(Calendar.YEAR)
        mMonth = today.get(Calendar.MONTH) + 1
        mDay = today.get(Calendar.DAY_OF_MONTH)

        mWvYear.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mYear = mStartYear + index
            refreshMonthAndDay()
        })
        mWvMonth.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mMonth = minMonth() + index
            refreshDay()
        })
        mWvDay.setOnItemSelectedListener(OnItemSelectedListener { index ->
            mDay = minDay() + index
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
        for (wv in listOf(mWvYear, mWvMonth, mWvDay)) {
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

    /** 当前选中的日期，yyyy-MM-dd */
    val selectDate: String
        get() = String.format(Locale.getDefault(), "%04d-%02d-%02d", mYear, mMonth, mDay)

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

    /** 整个日期收进 [mStartDate, mEndDate] */
    private fun clampToRange() {
        val selected = mYear * 10000 + mMonth * 100 + mDay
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
    }

    private fun key(c: Calendar): Int =
        c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)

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
    }
}
