package com.pelririo.jszhipin.app

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.pelririo.jszhipin.component.MMKVManager
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: the root of the Hilt graph (DaggerApp_HiltComponents_SingletonC, built by
 * Hilt_App). On a first start the SDKs (JPush, WeChat) are started by SplashActivity after the
 * privacy consent; once that consent is stored, they start here. The IM logs in from SplashActivity.
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // BasicDataProxy reads the stored session from MMKVManager on first use.
        MMKVManager.init(this)
        if (MMKVManager.query(MMKVKeyConfig.MMKV_KEY_APP_PRIVACY_AUTH_VERSION) == MMKVKeyConfig.MMKV_VALUE_APP_PRIVACY_AUTH_VERSION) {
            JPushInterface.setDebugMode(true)
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
            WechatAPI.init(this)
        }
    }
}
