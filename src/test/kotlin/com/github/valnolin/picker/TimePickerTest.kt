/*
 * Shows a TimePicker twice on a bare activity with only an end date set, confirms each time with
 * the done button, and checks the dates the listener received in order.
 */
package com.github.valnolin.picker

import android.app.Activity
import android.view.View
import com.github.valnolin.picker.date.TimePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TimePickerTest {

    @Test
    fun doneReportsTheSelectedDateKeptInsideTheRange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("2000-06-15")
        val picked = mutableListOf<String>()
        val picker = TimePicker(activity)
        picker.setTitle("请选择生日")
        picker.setDateRange(null, end)
        picker.setOnDatePickedListener { picked.add(it) }

        // 2月30日按宽松解析成3月1日
        picker.setOrigSelect("2000-02-30")
        picker.show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dsd_tv_done).performClick()

        // 超出结束日期的选择收回到结束日期
        picker.setOrigSelect("2000-12-01")
        picker.show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dsd_tv_done).performClick()

        // Only the first ten characters, the yyyy-MM-dd part, are compared, so whatever the
        // listener's string carries after the date does not matter.
        assertEquals(listOf("2000-03-01", "2000-06-15"), picked.map { it.take(10) })
    }
}
