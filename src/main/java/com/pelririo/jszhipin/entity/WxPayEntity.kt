package com.pelririo.jszhipin.entity

/**
 * 微信支付下单参数，传给 WechatAPI.pay。
 */
data class WxPayEntity(
    var appId: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var packAge: String = "",
    var nonceStr: String = "",
    var timestamp: String = "",
    var sign: String = ""
)
