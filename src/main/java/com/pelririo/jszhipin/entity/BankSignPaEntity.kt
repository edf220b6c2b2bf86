package com.pelririo.jszhipin.entity

/**
 * 可签约银行（getBankList）。
 */
data class BankSignPaEntity(
    var bankFullName: String? = null,
    var bankForShort: String? = null,
    var eiconbankbranchid: String? = null
)
