package com.pelririo.jszhipin.event

/**
 * 微信登录身份校验失败（EventBus）。
 */
data class OnCheckIdentityFailEvent(val msg: String)
