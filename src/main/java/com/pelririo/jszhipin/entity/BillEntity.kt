package com.pelririo.jszhipin.entity

/**
 * 钱包账单记录。tradingType：1充值 2提现 3订单付款 4订单收款 5保证金付款 6保证金收款 7保证金退款。
 * showHeader 由账单列表按月份计算（列表写 showHeader，适配器读 isShowHeader）。
 */
data class BillEntity(
    var recordId: String? = null,
    var tradingType: Int = 0,
    var tradingPrice: Double = 0.0,
    var money: Double = 0.0,
    var serviceCharge: Double = 0.0,
    var bankName: String? = null,
    var bankCard: String? = null,
    var dealTime: String? = null,
    var timeStr: String? = null,
    var orderSn: String? = null,
    var paymentSn: String? = null,
    var waybillSn: String? = null,
    var showHeader: Boolean = false
) {
    val isShowHeader: Boolean get() = showHeader
}
