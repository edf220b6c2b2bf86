/*
 * Immutable record of one push message; only skipDetail may be null, so every other field needs a
 * value when built.
 */
package com.pelririo.jszhipin.entity

data class PushMsgEntity(
    val title: String,
    val content: String,
    val createTime: String,
    val messageType: Int,
    val pushId: Int,
    val pushType: Int,
    val terminalType: Int,
    val userId: Int,
    val code: String,
    val skip: Int,
    val skipDetail: String?
)
