package com.pelririo.jszhipin.event

/**
 * 收到新的推送消息
 */
data class OnNewPushMessageEvent(
    val messageId: String,
    val stype: String,
    val isRead: Boolean,
    val isTIM: Boolean
)
