/*
 * Holds the string keys under which values are saved to and read from MMKV storage. They cover the
 * API token and host, privacy consent, permission and notification prompt states, app mode,
 * location, push tags, and the saved user, company and job-seeker objects. Each key's string
 * equals its constant name except the privacy version key. Changing a string makes data saved
 * under the old key unreachable.
 */
package com.pelririo.jszhipin.app

/**
 * 描述：MMKV key 本地缓存配置
 */
object MMKVKeyConfig {

    /**
     * API文档：保存 xxx-access-token
     */
    const val MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING = "MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING"

    /**
     * API文档：保存 请求中地址host
     */
    const val MMKV_KEY_API_HOST_STRING = "MMKV_KEY_API_HOST_STRING"

    /**
     * APP应用隐私政策
     */
    const val MMKV_KEY_APP_PRIVACY_AUTH_STRING = "MMKV_KEY_APP_PRIVACY_AUTH_STRING"
    /**
     * This key's string is shorter than its constant name. The next constant is a value, not a
     * key: the privacy version string v1.
     */
    const val MMKV_KEY_APP_PRIVACY_AUTH_VERSION = "MMKV_KEY_APP_PRIVACY_AUTH_V"
    const val MMKV_VALUE_APP_PRIVACY_AUTH_VERSION = "v1"

    /**
     * APP位置权限设置弹窗
     */
    const val MMKV_KEY_HOME_LOCATION_PERMISSION_STRING =
        "MMKV_KEY_HOME_LOCATION_PERMISSION_STRING"

    /**
     * APP后台运行通知
     */
    const val MMKV_KEY_OPEN_FOREGROUND_NOTIFICATION_STRING =
        "MMKV_KEY_OPEN_FOREGROUND_NOTIFICATION_STRING"

    /**
     * APP多账户登录状态
     */
    const val MMKV_KEY_MULTI_LOGIN_STRING = "MMKV_KEY_MULTI_LOGIN_STRING"

    /**
     * APP消息推送状态
     */
    const val MMKV_KEY_MSG_PUSH_STRING = "MMKV_KEY_MSG_PUSH_STRING"

    /**
     * 用户隐私设置-系统弹窗提醒
     */
    const val MMKV_KEY_SYSTEM_ALERT_STRING = "MMKV_KEY_SYSTEM_ALERT_STRING"

    /**
     * 用户隐私设置-通知权限
     */
    const val MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING =
        "MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING"

    /**
     * APP端工作模式（求职者 / 老板）
     */
    const val MMKV_KEY_APP_MODE_STRING = "MMKV_KEY_APP_MODE_STRING"

    /**
     * 地理位置信息
     */
    const val MMKV_KEY_USER_LOCATION_STRING = "MMKV_KEY_USER_LOCATION_STRING"

    /**
     * 建议使用功能，引导弹窗提醒
     */
    const val MMKV_KEY_SUGGEST_STRING = "MMKV_KEY_SUGGEST_STRING"

    /**
     * 保存 用户登录信息对象
     */
    const val MMKV_KEY_LOGIN_USER_ENTITY = "MMKV_KEY_LOGIN_USER_ENTITY"

    /**
     * 保存 企业信息对象
     */
    const val MMKV_KEY_COMPANY_ENTITY = "MMKV_KEY_COMPANY_ENTITY"

    /**
     * 保存 获取的求职者个人是否完善信息对象
     */
    const val MMKV_KEY_SEEKERS_ENTITY = "MMKV_KEY_SEEKERS_ENTITY"

    /**
     * 保存 推送别名
     */
    const val MMKV_KEY_PUSH_TAGS_STRING = "MMKV_KEY_PUSH_TAGS_STRING"

}
