/*
 * Holds the work-year choices and the start and end bounds for age, weight, height, work years and
 * salary, plus a cap of three job intentions.
 */
package com.pelririo.jszhipin.app

/**
 * WORK_YEAR_SELECT is one shared mutable list, so any change to it is seen by every caller.
 */
object PositionNormalDataConfig {

    /**
     * 打工、工作检索时 选择工作年限数据
     */
    val WORK_YEAR_SELECT = mutableListOf("不限", "1-3年", "3-5年", "5-10年", "10年以上")

    const val AGE_START = 18
    const val AGE_END = 70

    const val WEIGHT_START = 40
    const val WEIGHT_END = 100

    const val HEIGHT_START = 150
    const val HEIGHT_END = 200

    /**
     * 最多选择求职意向
     */
    const val JOB_INTENTIONS_MAX = 3

    /**
     * 期望工作年限
     */
    const val WORK_YEAR_START = 1
    const val WORK_YEAR_END = 20

    /**
     * 期望薪资
     */
    const val SALARY_START = 1
    const val SALARY_END = 50


}
