package com.pelririo.jszhipin.app

import com.pelririo.jszhipin.component.MMKVManager
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: the root of the Hilt graph (DaggerApp_HiltComponents_SingletonC, built by
 * Hilt_App). The SDKs (JPush, WeChat, IM) are started later by SplashActivity, after the privacy
 * consent.
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // BasicDataProxy reads the stored session from MMKVManager on first use.
        MMKVManager.init(this)
    }
}
