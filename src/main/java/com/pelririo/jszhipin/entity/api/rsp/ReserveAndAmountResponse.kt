/*
 * Pairs a rebook amount with a rebook switch, both kept as nullable strings.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class ReserveAndAmountResponse(
    val rebookAmount: String?,
    val rebookSwitch: String?
)
