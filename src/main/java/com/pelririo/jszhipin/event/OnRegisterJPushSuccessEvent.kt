package com.pelririo.jszhipin.event

/**
 * 极光推送注册成功
 */
data class OnRegisterJPushSuccessEvent(val registrationId: String)
