/*
 * Connects the app user to Tencent IM: it logs in and out through TUILogin, sends profile data to
 * the IM server, and turns a forced offline into a logout event. A successful imLogin registers
 * mTUILoginListener and a successful imLogout removes it. The listener is therefore active only
 * between those two calls. updateUserInfo reads the current profile from BasicDataProxy and does
 * not depend on the login calls in this code.
 */
package com.pelririo.jszhipin.thirdsdk.tim

import android.content.Context
import com.android.basecore.util.printErr
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.event.OnLogoutEvent
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import org.greenrobot.eventbus.EventBus

object TimAPI {

    // 腾讯云 IM SDKAppID
    private const val SDK_APP_ID = 0

    /**
     * Does nothing when userId is empty. Otherwise it logs in with the user signature held by
     * BasicDataProxy; errors are only logged and there is no retry.
     */
    fun imLogin(context: Context,userId:String?){
        printErr("TimAPI imLogin userId = ${userId}")
        if (isNotEmptyy(userId))
        TUILogin.login(context,SDK_APP_ID, userId, BasicDataProxy.getTimUserSig(), object : TUICallback() {
            override fun onSuccess() {
                printErr("TimAPI imLogin onSuccess")
                TUILogin.addLoginListener(mTUILoginListener)// 设置登录状态监听回调
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                printErr("TimAPI imLogin onError , errorCode = ${errorCode} , errorMessage = ${errorMessage}")
            }
        })
    }
    fun imLogout(){
        // Skipped when no user is logged in, so the listener is removed only after a real logout
        // succeeds.
        if (TUILogin.isUserLogined())
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                printErr("TimAPI imLogout onSuccess")
                TUILogin.removeLoginListener(mTUILoginListener)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                printErr("TimAPI imLogout onError , errorCode = ${errorCode} , errorMessage = ${errorMessage}")
            }
        })
    }
    fun isUserLogined():Boolean{
        return TUILogin.isUserLogined()
    }
    fun updateUserInfo(){
        val selfUserInfo = BasicDataProxy.currentUserInfo
        val selfSeekerInfo = BasicDataProxy.currentSeekersInfo
        val selfCompanyInfo = BasicDataProxy.currentCompanyInfo
        val appMode = BasicDataProxy.currentAppMode

        // Nickname and avatar each prefer the account info and fall back to the seeker info. For
        // example, an empty account nickName with seekersName A gives nickname A. If neither
        // source has a value, the result is empty.
        val nickName = if (selfUserInfo != null && isNotEmptyy(selfUserInfo.nickName)){
            selfUserInfo.nickName!!
        }else if (selfSeekerInfo != null && isNotEmptyy(selfSeekerInfo.seekersName)){
            selfSeekerInfo.seekersName!!
        }else{
            ""
        }
        val avatar = if (selfUserInfo != null && isNotEmptyy(selfUserInfo.avatar)){
            selfUserInfo.avatar!!
        }else if (selfSeekerInfo != null && isNotEmptyy(selfSeekerInfo.avatar)){
            selfSeekerInfo.avatar!!
        }else{
            ""
        }
        // When both values are empty, no request is sent, even if the role or company name has
        // changed.
        if (isEmptyy(nickName) && isEmptyy(avatar)){
            return
        }
        val v2TIMUserFullInfo = V2TIMUserFullInfo()
        // Empty values are left unset on the object, not sent as empty strings.
        if (isNotEmptyy(nickName))
            v2TIMUserFullInfo.nickname = nickName
        if (isNotEmptyy(avatar))
            v2TIMUserFullInfo.faceUrl = (avatar)
        v2TIMUserFullInfo.role = appMode
        if (selfCompanyInfo != null && isNotEmptyy(selfCompanyInfo.companyAbbreviation)){
            //设置自定义信息。
            val customInfo: MutableMap<String, ByteArray> = HashMap()
            // The company abbreviation is stored as bytes under cmpName, using toByteArray's
            // default UTF-8 encoding.
            customInfo["cmpName"] = selfCompanyInfo.companyAbbreviation!!.toByteArray()
            v2TIMUserFullInfo.customInfo = customInfo
        }

        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
                printErr("TimAPI updateUserInfo onSuccess => nickName = $nickName ; avatar = $avatar")
            }
            override fun onError(errorCode: Int, errorMessage: String) {
                printErr("TimAPI updateUserInfo onError , errorCode = $errorCode , errorMessage = $errorMessage")
            }
        })
    }

    private val mTUILoginListener = object : TUILoginListener() {
        override fun onKickedOffline() {
            super.onKickedOffline()
            // When multi-login is enabled, a forced offline is ignored here. Otherwise one
            // OnLogoutEvent tells subscribers the account has signed in on another device.
            if (!BasicDataProxy.isOpenMultiLogin)
                EventBus.getDefault().post(
                        OnLogoutEvent(
                                true,
                                "下线通知",
                                "该账号已在其他设备登录[TIM_KICKED_OFFLINE]"))
        }
    }
}
