package com.github.valnolin.picker.date

/**
 * 日期选择器：与 [TimePicker] 是同一个选择器（标题、日期范围、选中回调 yyyy-MM-dd）
 */
typealias DatePicker = TimePicker
