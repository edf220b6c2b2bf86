/*
 * Carries two Int flags, one for WeChat push and one for SMS push.
 */
package com.pelririo.jszhipin.entity

data class MsgPushEntity(
    val isWxPush: Int,      //是否微信推送
    val isTextMessage: Int  //是否短信推送
)
