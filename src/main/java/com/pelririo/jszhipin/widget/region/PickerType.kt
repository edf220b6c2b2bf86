package com.pelririo.jszhipin.widget.region

/**
 * - Gender: 性别
 * - Date: 日期(年月日)
 * - Region: 地区(省市区县)
 * - Region_Province: 地区(省)
 * - Region_City: 地区(市)
 * - Region_District: 地区(县)
 * - Search: 搜索列表
 * - Single: 单列滚动列表(省、市、区、县...)
 * - Multiple: 多列滚动列表(省份城市、星期、时间)
 * - Cascade: 多列级联列表(省份城市县区)
 */
enum class PickerType {
    /**
     * Reordering constants changes their ordinals; keep the KDoc list above in the same order.
     */
    Gender,

    Date,

    Region,
    Region_Province,
    Region_City,
    Region_District,

    Search,

    Single,

    Multiple,

    Cascade
}
