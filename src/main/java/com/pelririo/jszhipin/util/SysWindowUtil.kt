/*
 * A single stateless check with no side effects: on API 23 and above it defers to
 * Settings.canDrawOverlays, and below that it returns true without consulting the system.
 */
package com.pelririo.jszhipin.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * 悬浮窗（在其他应用上层显示）权限
 */
object SysWindowUtil {

    /**
     * Android 6.0 起按系统的悬浮窗授权判断，更早的版本安装即授予
     */
    fun isHasSystemWindowPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }
}
