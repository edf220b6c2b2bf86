/*
 * Builds the Chinese permission messages shown to users by inserting the permission name, and for
 * alerts its purpose, into fixed sentences.
 */
package com.pelririo.jszhipin.app

object MsgNoticeConfig {

    const val PERMISSION_DENIED_MSG =
        "休娱直聘App需要您同意以下权限才能正常使用"

    fun getDeniedMsg(permission: String): String {
        return "休娱直聘App需要您同意「${permission}」权限才能正常使用"
    }

    fun getAlertMsg(permission: String, todo: String): String {
        return "休娱直聘App将向您获取「${permission}」权限，用于${todo}。"
    }

}
