/*
 * Holds the type-name strings for system dictionary lookups, such as photo limits, share info,
 * report reasons, welfare, posts, store area and staff size. The values are snake_case strings
 * that differ from the constant names, and only the last two start with sys_. Use each value
 * exactly as written rather than deriving it from the name.
 */
package com.pelririo.jszhipin.app

object SysDictTypeConfig {

    const val SYS_DICT_UPLOAD_PHOTO_NUM = "app_upload_photo_num"

    const val SYS_DICT_YUDOU_WITHDRAWAL_NUM = "yudou_withdrawal_num"

    const val SYS_DICT_APP_USER_HEADER = "app_user_header"

    /**
     * APP分享地址
     */
    const val SYS_DICT_APP_SHARE_INFO = "app_share_info"

    /**
     * 公司举报原因
     */
    const val SYS_DICT_APP_ACCUSATION_REASON = "app_accusation_reason"

    /**
     * APP通用配置信息
     */
    const val SYS_DICT_APP_COMMON_CONFIG = "app_common_config"

    /**
     * 营业执照要求信息
     */
    const val SYS_DICT_CMP_AUTH_INFO = "cmp_auth_info"

    /**
     * 福利待遇
     */
    const val SYS_DICT_EMPLOYEE_WELFARE = "employee_welfare"

    /**
     * 岗位管理
     */
    const val SYS_DICT_POST_MANAGEMENT = "post_management"

    /**
     * 门店面积
     */
    const val SYS_DICT_COMPANY_STORE_AREA = "sys_company_store_area"

    /**
     * 公司规模
     */
    const val SYS_DICT_COMPANY_STAFF_SIZE = "sys_company_staff_size"

}
