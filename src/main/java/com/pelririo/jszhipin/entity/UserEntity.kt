/*
 * Holds one user's account, payment, bean-balance and identity details; only userId is required
 * and can't be reassigned.
 */
package com.pelririo.jszhipin.entity

/**
 * As a data class, equals and hashCode use every field, so changing a var changes them. Bean
 * counts are strings and must be parsed before arithmetic.
 */
data class UserEntity(
    val userId: String,
    var userName: String?,
    var nickName: String?,
    var userType: String?,
    var avatar: String?,
    var phone: String?,
    var sex: String?,
    var suggestCode: String?,
    var openId: String?,
    var adminFlag: String?,// 管理员标识
    var accessToken: String?,
    var referralCode:String?,//邀请码
    var wechatPhone:String?,//微信手机号码
    var wechatName: String?,//微信账号
    var alipayPhone: String?, //支付宝手机号码
    var alipayName: String?, //支付宝账号
    var totalHappyBean:String?, //总快乐豆
    var usableHappyBean:String?, //可用快乐豆

    var identityCardName:String?,//身份证姓名
    var idCardNumber:String?, //身份证号码
)
