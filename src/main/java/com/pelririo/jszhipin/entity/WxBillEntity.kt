package com.pelririo.jszhipin.entity

/**
 * 微信账单记录。payType：1接单 2改签；tradingType：1支出 2退款。
 */
data class WxBillEntity(
    var dealTime: String? = null,
    var payType: Int = 0,
    var tradingPrice: Double = 0.0,
    var tradingType: Int = 0,
    var waybillSn: String? = null
)
