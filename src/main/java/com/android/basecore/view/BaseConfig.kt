package com.android.basecore.view

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

/**
 * 页面基本配置
 * @param layoutResId 内容布局
 * @param statusBarColor 状态栏颜色，0 表示保持主题颜色
 * @param statusBarMode 状态栏图标颜色
 */
class BaseConfig(
    @LayoutRes val layoutResId: Int,
    @ColorInt val statusBarColor: Int,
    val statusBarMode: StatusBarMode
) {
    enum class StatusBarMode {
        /** 深色图标（浅色背景） */
        DARK,

        /** 浅色图标（深色背景） */
        LIGHT
    }
}
