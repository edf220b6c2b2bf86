/*
 * Holds one reservation entry and works out the time slot to show for it: when latestReport is
 * positive, the slot's end time is moved earlier by that many minutes, and otherwise the stored
 * slot is kept.
 */
package com.pelririo.jszhipin.entity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//预约列表
data class ReserveEntity(
    val id: String, val disabled: Int, val latestReport: Int?, val material: String,
    val pkMaterial: String, val reported: Int, val reserveDate: String,
    val reserved: Int, val timeSlot: String, val total: Int, val unreserved: Int, val orderList: List<WaybillOrderEntity>?
)

fun ReserveEntity.getRealTimeSlot(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val sdf2 = SimpleDateFormat("HH:mm", Locale.getDefault())
    try {
        if (latestReport != null && latestReport!! > 0) {
            val date: String = reserveDate
            // Characters 6–11 are read as the end time. For a slot like "08:00-10:00" with
            // latestReport 30, the date-time "reserveDate 10:00:00" minus 1800 seconds gives
            // "09:30", so the method returns "08:00-09:30".
            val time: String = timeSlot.substring(6, 11)
            val datetime: Date = sdf.parse("$date $time:00")!!
            val calendar = Calendar.getInstance()
            calendar.time = datetime
            calendar.add(Calendar.SECOND, -latestReport!! * 60)
            return timeSlot.substring(0, 6) + "${sdf2.format(calendar.time)}"
        }
    } catch (e: java.lang.Exception) {
        // fall back to the unadjusted time slot
    }
    /**
     * Reached when latestReport is null or not positive, or when the slot is too short or fails to
     * parse.
     */
    return timeSlot
}
