/*
 * Five immutable integer counts: one overall count and four per-category counts.
 */
package com.pelririo.jszhipin.entity

data class JPushUnReadMsgNum(
    val countAll: Int,
    val countSys: Int,
    val countApprove: Int,
    val countCollect: Int,
    val countInterview: Int
)
