/*
 * Holds three non-null, read-only strings for a label, remark and value.
 */
package com.pelririo.jszhipin.entity

data class ReportedMileageEntity(
    val dictLabel: String,
    val remark: String,
    val dictValue: String
)
