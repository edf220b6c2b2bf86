/*
 * Holds the app's session and settings state in memory and mirrors each value to MMKV key/value
 * storage so it survives restarts. The init block loads every field from storage once, when the
 * object is first used. Setters write both storage and memory, and getters read only memory. Login
 * runs in a fixed order: saveTempAccessToken, then loginSuccess, which moves the temp token into
 * the user entity, persists the user as JSON and clears the temp token; logoutSuccess clears the
 * session fields and removes their keys. getAccessToken prefers a pending temp token over the
 * logged-in user's token.
 */
package com.pelririo.jszhipin.app

import com.pelririo.jszhipin.component.MMKVManager
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.google.gson.Gson

/**
 * APP基础数据访问全局代理对象
 */
object BasicDataProxy {
    /**
     * Created on first use; init already needs it whenever a stored user, company or seekers JSON
     * is present.
     */
    private val mGson by lazy { Gson() }

    /**
     * Switch flags are persisted as "1" or "0" strings; these initial values are overwritten in
     * init by the stored value or by the default that init writes back.
     */
    private var mIsOpenMsgPush = true
    private var mIsOpenSuggest = true
    private var mIsNeedNoticeNotificationPermission = true
    private var mIsNeedNoticeHomeLocationPermission = true
    private var mIsOpenSystemAlert: Boolean = false
    private var mDynamicPushTags: String? = null
    private var mIsOpenMultiLogin: Boolean = false
    private var mIsOpenForegroundNotification: Boolean = false
    /**
     * Kept in memory only; no method in this object reads or writes these two fields.
     */
    var currentActivityComponentName = ""
    var currentActivityIsRun = 0
    private var mDynamicIPHost: String? = null
    private var mCurrentUserLatLng: String? = null
    private var mUserEntity: UserEntity? = null
    private var mCompanyEntity: CompanyEntity? = null
    private var mSeekersEntity: SeekersEntity? = null
    /**
     * Non-empty only between saveTempAccessToken and loginSuccess (or logout); while it is
     * non-empty, getAccessToken returns it instead of the user's token.
     */
    private var mTempAccessToken = ""
    /**
     * Holds 0, 1 or 2, as enforced by updateAppCurrentMode; logoutSuccess resets it to 0.
     */
    private var mCurrentAppMode = 0


    init {
        // A missing or empty stored mode yields 0; otherwise the stored string is parsed with
        // toInt.
        mCurrentAppMode =
            MMKVManager.query("MMKV_KEY_APP_MODE_STRING")?.let { if (isNotEmptyy(it)) it.toInt() else 0 } ?: 0
        mDynamicIPHost = MMKVManager.query("MMKV_KEY_API_HOST_STRING")?.let { if (isNotEmptyy(it)) it else null }
        mCurrentUserLatLng = MMKVManager.query("MMKV_KEY_USER_LOCATION_STRING")?.let { if (isNotEmptyy(it)) it else null }
        mDynamicPushTags = MMKVManager.query("MMKV_KEY_PUSH_TAGS_STRING")?.let { if (isNotEmptyy(it)) it else null }
        mTempAccessToken = MMKVManager.query("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING") ?: ""
        // Stored entities are Gson JSON; a missing or empty key leaves the field null, so isLogin
        // stays false until loginSuccess runs.
        MMKVManager.query("MMKV_KEY_LOGIN_USER_ENTITY")?.let { if (isNotEmptyy(it)) mUserEntity = mGson.fromJson(it, UserEntity::class.java) }
        MMKVManager.query("MMKV_KEY_COMPANY_ENTITY")?.let { if (isNotEmptyy(it)) mCompanyEntity = mGson.fromJson(it, CompanyEntity::class.java) }
        MMKVManager.query("MMKV_KEY_SEEKERS_ENTITY")?.let { if (isNotEmptyy(it)) mSeekersEntity = mGson.fromJson(it, SeekersEntity::class.java) }
        // The let returns true only when a non-empty value is stored, and sets the flag to (value
        // == "1"), so "0" or any other text gives false. When nothing is stored the whole
        // expression is not true, so the default is applied and written back; for example, a fresh
        // install stores "1" here.
        if (MMKVManager.query("MMKV_KEY_MSG_PUSH_STRING")?.let { if (isNotEmptyy(it)) { mIsOpenMsgPush = it == "1"; true } else false } != true) {
            mIsOpenMsgPush = true
            MMKVManager.save("MMKV_KEY_MSG_PUSH_STRING", "1")
        }
        // System alert defaults to off, and "0" is persisted when no value exists.
        if (MMKVManager.query("MMKV_KEY_SYSTEM_ALERT_STRING")?.let { if (isNotEmptyy(it)) { mIsOpenSystemAlert = it == "1"; true } else false } != true) {
            mIsOpenSystemAlert = false
            MMKVManager.save("MMKV_KEY_SYSTEM_ALERT_STRING", "0")
        }
        if (MMKVManager.query("MMKV_KEY_SUGGEST_STRING")?.let { if (isNotEmptyy(it)) { mIsOpenSuggest = it == "1"; true } else false } != true) {
            mIsOpenSuggest = true
            MMKVManager.save("MMKV_KEY_SUGGEST_STRING", "1")
        }
        // Multi-login and foreground notification also default to off when unset.
        if (MMKVManager.query("MMKV_KEY_MULTI_LOGIN_STRING")?.let { if (isNotEmptyy(it)) { mIsOpenMultiLogin = (it == "1"); true } else false } != true) {
            mIsOpenMultiLogin = false
            MMKVManager.save("MMKV_KEY_MULTI_LOGIN_STRING", "0")
        }
        if (MMKVManager.query("MMKV_KEY_OPEN_FOREGROUND_NOTIFICATION_STRING")?.let { if (isNotEmptyy(it)) { mIsOpenForegroundNotification = (it == "1"); true } else false } != true) {
            mIsOpenForegroundNotification = false
            MMKVManager.save("MMKV_KEY_OPEN_FOREGROUND_NOTIFICATION_STRING", "0")
        }
        // Both permission reminders default to on, so the user is prompted until an update call
        // turns them off.
        if (MMKVManager.query("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING")?.let { if (isNotEmptyy(it)) { mIsNeedNoticeNotificationPermission = (it == "1"); true } else false } != true) {
            mIsNeedNoticeNotificationPermission = true
            MMKVManager.save("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING", "1")
        }
        if (MMKVManager.query("MMKV_KEY_HOME_LOCATION_PERMISSION_STRING")?.let { if (isNotEmptyy(it)) { mIsNeedNoticeHomeLocationPermission = (it == "1"); true } else false } != true) {
            mIsNeedNoticeHomeLocationPermission = true
            MMKVManager.save("MMKV_KEY_HOME_LOCATION_PERMISSION_STRING", "1")
        }
    }

    /**
     * 保存动态IP HOST 地址
     * @param ipHost IP HOST 地址
     */
    fun saveDynamicIPHost(ipHost: String) {
        // Storage is written before memory. After a restart an empty string is read back as null,
        // and getDynamicIPHost returns "" in both cases.
        MMKVManager.save("MMKV_KEY_API_HOST_STRING", ipHost)
        mDynamicIPHost = ipHost
    }

    /**
     * 保存用户当前定位的经纬度
     * @param latLng 经纬度
     */
    fun saveUserLocationLatLng(latLng: String) {
        MMKVManager.save("MMKV_KEY_USER_LOCATION_STRING", latLng)
        mCurrentUserLatLng = latLng
    }

    /**
     * 删除动态IP HOST 地址
     */
    fun removeDynamicIPHost() {
        MMKVManager.remove("MMKV_KEY_API_HOST_STRING")
        mDynamicIPHost = null
    }

    val dynamicIPHost: String @JvmName("dynamicIPHostValue") get() = getDynamicIPHost()

    /**
     * 获取当前的 IP HOST 地址
     * @return IP HOST 地址
     */
    fun getDynamicIPHost(): String {
        return mDynamicIPHost ?: ""
    }

    val userLocationLatLng: String @JvmName("userLocationLatLngValue") get() = getUserLocationLatLng()

    /**
     * 获取用户手机定位记录
     * @return 经纬度
     */
    fun getUserLocationLatLng(): String {
        return mCurrentUserLatLng ?: ""
    }

    /**
     * 修改设置用户征求接收推文人才建议状态
     * @param isOpen true:开启, fasle:关闭
     */
    fun updateUserSuggest(isOpen: Boolean): Boolean {
        // Like the other switch updates, this sets memory first, persists "1" or "0", and returns
        // true in every case.
        mIsOpenSuggest = isOpen
        MMKVManager.save("MMKV_KEY_SUGGEST_STRING", if (isOpen) "1" else "0")
        return true
    }

    /**
     * 修改设置用户是否支持多设备登录
     * @param isOpen true:开启, fasle:关闭
     */
    fun updateMultiLogin(isOpen: Boolean): Boolean {
        mIsOpenMultiLogin = isOpen
        MMKVManager.save("MMKV_KEY_MULTI_LOGIN_STRING", if (isOpen) "1" else "0")
        return true
    }

    /**
     * 修改设置是否开启前台通知
     * @param isOpen true:开启, fasle:关闭
     */
    fun updateOpenForegroundNotification(isOpen: Boolean): Boolean {
        mIsOpenForegroundNotification = isOpen
        MMKVManager.save("MMKV_KEY_OPEN_FOREGROUND_NOTIFICATION_STRING", if (isOpen) "1" else "0")
        return true
    }

    /**
     * 修改设置是否需要通知用户申请通知权限
     * @param isNeed true:允许通知, fasle:不允许通知
     */
    fun updateNoticeNotificationPermission(isNeed: Boolean): Boolean {
        mIsNeedNoticeNotificationPermission = isNeed
        MMKVManager.save("MMKV_KEY_NOTICE_NOTIFICATION_PERMISSION_STRING", if (isNeed) "1" else "0")
        return true
    }

    /**
     * 修改设置是否需要通知用户申请定位权限
     * @param isNeed true:允许通知, fasle:不允许通知
     */
    fun updateNoticeHomeLocationPermission(isNeed: Boolean): Boolean {
        mIsNeedNoticeHomeLocationPermission = isNeed
        MMKVManager.save("MMKV_KEY_HOME_LOCATION_PERMISSION_STRING", if (isNeed) "1" else "0")
        return true
    }

    /**
     * 修改设置接收或拒绝消息
     * @param isOpen true:开启, fasle:关闭
     */
    fun updateMsgPush(isOpen: Boolean): Boolean {
        mIsOpenMsgPush = isOpen
        MMKVManager.save("MMKV_KEY_MSG_PUSH_STRING", if (isOpen) "1" else "0")
        return true
    }

    /**
     * 修改设置接收或拒绝系统警报
     * @param isOpen true:开启, fasle:关闭
     */
    fun updateSystemAlert(isOpen: Boolean): Boolean {
        mIsOpenSystemAlert = isOpen
        MMKVManager.save("MMKV_KEY_SYSTEM_ALERT_STRING", if (isOpen) "1" else "0")
        return true
    }

    /**
     * 保存接口临时接入TOKEN
     * @param temp_access_token 临时接入TOKEN
     */
    fun saveTempAccessToken(temp_access_token: String) {
        // From this call until loginSuccess, getAccessToken returns this token.
        MMKVManager.save("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING", temp_access_token)
        mTempAccessToken = temp_access_token
    }

    /**
     * 保存服务端签发的腾讯云 IM 登录签名（UserSig）
     * @param userSig 登录返回的 timUserSig
     */
    fun saveTimUserSig(userSig: String?) {
        // Null is stored as "", so getTimUserSig cannot tell a null signature from a missing one.
        MMKVManager.save("MMKV_KEY_TIM_USER_SIG_STRING", userSig ?: "")
    }

    /**
     * 获取服务端签发的腾讯云 IM 登录签名，没有时为 ""
     */
    fun getTimUserSig(): String = MMKVManager.query("MMKV_KEY_TIM_USER_SIG_STRING") ?: ""

    /**
     * 登录成功处理
     * @param userEntity 登录成功返回信息
     * @return true:登录成功, false:登录失败
     */
    fun loginSuccess(userEntity: UserEntity): Boolean {
        // Login fails when no temp token was saved first. The argument itself is changed to carry
        // the temp token, and the cached entity is its copy().
        if (isEmptyy(mTempAccessToken)) return false
        userEntity.accessToken = mTempAccessToken
        mUserEntity = userEntity.copy()
        val userJson = mGson.toJson(mUserEntity)
        MMKVManager.save("MMKV_KEY_LOGIN_USER_ENTITY", userJson)
        // The temp token is cleared only after the user JSON is saved, so getAccessToken from now
        // on falls through to the user's token.
        mTempAccessToken = ""
        MMKVManager.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
        return true
    }

    /**
     * 使用户个人信息实现更新
     * @param userEntity 登录用户个人信息
     * @return true:更新成功, false:更新失败
     */
    fun updateLoginUser(userEntity: UserEntity): Boolean {
        // The incoming entity's token is replaced with the current one, so a profile update cannot
        // change the session token.
        if (!isLogin() || mUserEntity == null) return false
        userEntity.accessToken = getAccessToken()
        mUserEntity = userEntity.copy()
        val userJson = mGson.toJson(mUserEntity)
        MMKVManager.save("MMKV_KEY_LOGIN_USER_ENTITY", userJson)
        return true
    }

    /**
     * 修改切换应用当前角色身份
     * @param appMode 应用将要切换成为的模式(0、1、2)
     * @return true:切换成功, false:切换失败
     */
    fun updateAppCurrentMode(appMode: Int): Boolean {
        // Any value outside 0..2, such as 3, returns false and leaves the mode and storage
        // unchanged.
        if (appMode != 0 && appMode != 1 && appMode != 2) {
            return false
        } else {
            mCurrentAppMode = appMode
            MMKVManager.save("MMKV_KEY_APP_MODE_STRING", appMode.toString())
            return true
        }
    }

    /**
     * 更新商家信息
     * @param companyEntity 商家信息
     * @return true:更新成功, false:更新失败
     */
    fun updateCompanyInfo(companyEntity: CompanyEntity?): Boolean {
        if (!isLogin()) return false
        // A company without an id is rejected; the argument's JSON is persisted, and a copy of it
        // is cached.
        if (companyEntity == null || isEmptyy(companyEntity.id)) return false
        val json = mGson.toJson(companyEntity)
        MMKVManager.save("MMKV_KEY_COMPANY_ENTITY", json)
        mCompanyEntity = companyEntity.copy()
        return true
    }

    /**
     * 更新用户信息
     * @param seekersEntity 用户信息
     * @return true:更新成功, false:更新失败
     */
    fun updateSeekersInfo(seekersEntity: SeekersEntity?): Boolean {
        if (!isLogin()) return false
        // Same rule as the company update: the caller must be logged in and seekersId must be
        // non-empty.
        if (seekersEntity == null || isEmptyy(seekersEntity.seekersId)) return false
        val json = mGson.toJson(seekersEntity)
        MMKVManager.save("MMKV_KEY_SEEKERS_ENTITY", json)
        mSeekersEntity = seekersEntity.copy()
        return true
    }

    /**
     * 本地刷新用户信息
     * @return true:刷新成功, false:刷新失败
     */
    fun refreshLocalUserEntity(): Boolean {
        // Re-persists the cached entity as it is now, for use after the object returned by
        // getCurrentUserInfo has been changed in place.
        if (!isLogin() || mUserEntity == null) return false
        val userJson = mGson.toJson(mUserEntity)
        MMKVManager.save("MMKV_KEY_LOGIN_USER_ENTITY", userJson)
        return true
    }

    /**
     * 刷新本地保存的token
     * @return true:刷新成功, false:刷新失败
     */
    fun refreshToken(token: String?): Boolean {
        // Requires a logged-in user and a non-empty token; the new token is written into the
        // cached entity and persisted.
        if (mUserEntity == null || !isLogin() || isEmptyy(token)) return false
        mUserEntity!!.accessToken = token!!
        val userJson = mGson.toJson(mUserEntity)
        MMKVManager.save("MMKV_KEY_LOGIN_USER_ENTITY", userJson)
        // A pending temp token would still take precedence in getAccessToken, so it is replaced
        // too; otherwise the old temp token would keep being returned.
        if (isNotEmptyy(mTempAccessToken)) {
            mTempAccessToken = token
        }
        return true
    }

    /**
     * 登出成功处理
     */
    fun logoutSuccess() {
        // Logs out of IM first, then clears memory, then removes keys. Push tags are set to ""
        // rather than null; getDynamicPushTags returns "" either way. The in-memory switch flags
        // are not reset. The system alert, suggest, multi-login, foreground notification,
        // notification-permission and API host keys stay stored, while the removed msg push and
        // home location keys fall back to their defaults on the next init.
        TimAPI.imLogout()
        mUserEntity = null
        mCompanyEntity = null
        mSeekersEntity = null
        mDynamicPushTags = ""
        mCurrentAppMode = 0
        mTempAccessToken = ""
        MMKVManager.remove("MMKV_KEY_LOGIN_USER_ENTITY")
        MMKVManager.remove("MMKV_KEY_COMPANY_ENTITY")
        MMKVManager.remove("MMKV_KEY_SEEKERS_ENTITY")
        MMKVManager.remove("MMKV_KEY_API_ACCESS_TOKEN_TEMP_STRING")
        MMKVManager.remove("MMKV_KEY_TIM_USER_SIG_STRING")
        MMKVManager.remove("MMKV_KEY_MSG_PUSH_STRING")
        MMKVManager.remove("MMKV_KEY_PUSH_TAGS_STRING")
        MMKVManager.remove("MMKV_KEY_APP_MODE_STRING")
        MMKVManager.remove("MMKV_KEY_USER_LOCATION_STRING")
        MMKVManager.remove("MMKV_KEY_HOME_LOCATION_PERMISSION_STRING")
    }

    /**
     * 判断APP当前是否已经登录
     * @return true:已登录, false:未登录
     */
    fun isLogin(): Boolean {
        // Login state depends only on the cached user entity having a non-empty access token.
        return isNotEmptyy(mUserEntity?.accessToken)
    }

    /**
     * 判断当前商户账号是否为管理员账号
     * @return true:是,false:否
     */
    fun isAdminManager(): Boolean {
        // True only when the flag is exactly "1"; a value such as "0" or "true" gives false.
        return isLogin() && isNotEmptyy(mUserEntity?.adminFlag) && mUserEntity!!.adminFlag!! == "1"
    }

    /**
     * 判断当前是否存在有效的 Access Token
     * @return true:有效, false:无效
     */
    fun isGetAccessToken(): Boolean {
        return isNotEmptyy(getAccessToken())
    }

    val isOpenMsgPush: Boolean @JvmName("isOpenMsgPushValue") get() = isOpenMsgPush()

    /**
     * 判断是否允许推送消息
     * @return true:允许, false:拒绝
     */
    fun isOpenMsgPush(): Boolean {
        return mIsOpenMsgPush
    }

    /**
     * 判断是否允许接收警报
     * @return true:允许, false:拒绝
     */
    fun isOpenSystemAlert(): Boolean {
        return mIsOpenSystemAlert
    }

    val currentAppMode: Int @JvmName("currentAppModeValue") get() = getCurrentAppMode()

    /**
     * 获取APP当前角色模式
     * @return 0:未确定或当前APP处于未登录状态
     */
    fun getCurrentAppMode(): Int {
        return mCurrentAppMode
    }

    val isOpenSuggest: Boolean @JvmName("isOpenSuggestValue") get() = isOpenSuggest()

    /**
     * 判断用户是否接受征求推文建议
     * @return true:接受
     */
    fun isOpenSuggest(): Boolean {
        return mIsOpenSuggest
    }

    val isOpenMultiLogin: Boolean @JvmName("isOpenMultiLoginValue") get() = isOpenMultiLogin()

    /**
     * 判断用户是否开启多设备登录
     * @return true:开启
     */
    fun isOpenMultiLogin(): Boolean {
        return mIsOpenMultiLogin
    }

    val isOpenForegroundNotification: Boolean @JvmName("isOpenForegroundNotificationValue") get() = isOpenForegroundNotification()

    /**
     * 判断用户是否开启前台通知
     * @return true:开启
     */
    fun isOpenForegroundNotification(): Boolean {
        return mIsOpenForegroundNotification
    }

    /**
     * 判断用户是否需要申请通知权限为 true：允许
     * @return true:允许
     */
    fun isNeedNoticeNotificationPermission(): Boolean {
        return mIsNeedNoticeNotificationPermission
    }

    /**
     * 判断用户是否需要申请定位权限为 true：允许
     * @return true:允许
     */
    fun isNeedNoticeHomeLocationPermission(): Boolean {
        return mIsNeedNoticeHomeLocationPermission
    }

    val currentUserInfo: UserEntity? @JvmName("currentUserInfoValue") get() = getCurrentUserInfo()

    /**
     * 获取当前登录用户信息
     */
    fun getCurrentUserInfo(): UserEntity? {
        return mUserEntity
    }

    val currentCompanyInfo: CompanyEntity? @JvmName("currentCompanyInfoValue") get() = getCurrentCompanyInfo()

    /**
     * 获取当前商家信息
     */
    fun getCurrentCompanyInfo(): CompanyEntity? {
        return mCompanyEntity
    }

    val currentSeekersInfo: SeekersEntity? @JvmName("currentSeekersInfoValue") get() = getCurrentSeekersInfo()

    /**
     * 获取当前用户信息
     */
    fun getCurrentSeekersInfo(): SeekersEntity? {
        return mSeekersEntity
    }

    val accessToken: String @JvmName("accessTokenValue") get() = getAccessToken()

    /**
     * 获取当前有效的 Access Token
     */
    fun getAccessToken(): String {
        // Precedence is temp token, then the user's token, then "". For example, after
        // saveTempAccessToken("a") and before loginSuccess, this returns "a" even if a user entity
        // is cached.
        return if (isNotEmptyy(mTempAccessToken)) {
            mTempAccessToken
        } else if (mUserEntity != null && mUserEntity!!.accessToken != null) {
            mUserEntity!!.accessToken!!
        } else {
            ""
        }
    }

    /**
     * 保存动态推送标签
     * @param pushTags 动态推送标签
     */
    fun saveDynamicPushTags(pushTags: String) {
        MMKVManager.save("MMKV_KEY_PUSH_TAGS_STRING", pushTags)
        mDynamicPushTags = pushTags
    }

    /**
     * 删除动态推送标签
     */
    fun removeDynamicPushTags() {
        MMKVManager.remove("MMKV_KEY_PUSH_TAGS_STRING")
        mDynamicPushTags = null
    }

    /**
     * 获取当前的 PUSH TAGS
     * @return 动态推送标签
     */
    fun getDynamicPushTags(): String {
        return mDynamicPushTags ?: ""
    }
}
