package com.pelririo.jszhipin.entity

/**
 * 已绑定银行卡（getBindBankList / getBankCard）。authStatus：0=未鉴权 1=已鉴权；bankLogo/bankBg 为图片资源。
 */
data class BankCardEntity(
    var bankCardNumber: String = "",
    var authStatus: Int = 0,
    var bankShort: String = "",
    var bankName: String? = null,
    var bankLogo: Int = 0,
    var bankBg: Int = 0
)
