/*
 * Holds the fields of a withdrawal request as mutable strings, each defaulting to empty so an
 * instance can be filled in step by step.
 */
package com.pelririo.jszhipin.entity.api.req

data class WithdrawCashRequest(
    var bankName: String = "",
    var cardNumber: String = "",
    var cashWithdrawalAmount: String = "",
    var messageCheckCode: String = "",
    var messageOrderNo: String = ""
)
