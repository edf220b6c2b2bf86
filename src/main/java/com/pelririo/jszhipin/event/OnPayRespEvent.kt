package com.pelririo.jszhipin.event

/**
 * 支付状态响应
 */
data class OnPayRespEvent(
    val isSuccess: Boolean,
    val errMsg: String,
    val payType: Int
)
