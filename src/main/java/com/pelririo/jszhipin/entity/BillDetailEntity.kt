package com.pelririo.jszhipin.entity

/**
 * 账单详情：本条记录与其关联的原付款记录。
 */
data class BillDetailEntity(
    var tradingRecord: BillEntity = BillEntity(),
    var formerTradingRecord: BillEntity? = null
)
