/*
 * Logout event whose defaults request a notice with preset title and message.
 */
package com.pelririo.jszhipin.event

data class OnLogoutEvent(
    var showNotice: Boolean = true,
    var noticeTitle: String = "下线通知",
    var noticeMsg: String = "请重新登录[ACCOUNT_OFFLINE]"
)
