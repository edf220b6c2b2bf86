/*
 * Holds one user's membership right record, with usage counts as Int and dates as plain strings
 * that are not parsed here.
 */
package com.pelririo.jszhipin.entity.api.rsp

/**
 * Every field is nullable and defaults to null, so any subset may be passed or left out.
 */
data class MembershipPlansUser(
    val id: String? = null,
    val userId: String? = null,
    val plansId: String? = null,
    val rightsId: String? = null,
    val rightMethod: String? = null,
    val currentPlanVersion: String? = null,
    val usedValue: Int? = null,
    val totalValue: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val remark: String? = null,
    val rightName: String? = null,
    val rightUnit: String? = null,
    val dayUsageNum:Int? = null,
    val rightsSum:Int? = null
)
