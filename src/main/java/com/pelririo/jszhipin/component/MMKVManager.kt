/*
 * Stores strings in the private SharedPreferences file "mmkv_default". Each call opens the
 * preferences again from the saved context or the fallback.
 */
package com.pelririo.jszhipin.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * 本地键值存储（BasicDataProxy 用来持久化登录会话和设置），保存在 SharedPreferences "mmkv_default" 中。
 * App 启动时调用 init(context)；未调用时使用当前进程的 Application。
 */
object MMKVManager {
    private var mContext: Context? = null

    fun init(context: Context) {
        // Only the application context is kept, so no Activity is held by this singleton.
        mContext = context.applicationContext
    }

    @SuppressLint("PrivateApi")
    private fun prefs(): SharedPreferences {
        val ctx = mContext ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context)
        return ctx.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: String) {
        // commit writes synchronously, so a query right after save sees the value, but the calling
        // thread waits on disk I/O.
        prefs().edit().putString(key, value).commit()
    }

    fun query(key: String): String? = prefs().getString(key, null)

    fun remove(key: String) {
        prefs().edit().remove(key).commit()
    }
}
