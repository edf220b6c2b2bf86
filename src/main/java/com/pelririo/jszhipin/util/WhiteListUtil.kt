/*
 * Helps the user reach system settings. One method opens the general Settings screen, and the
 * other picks a string resource for the device brand that describes how to reach the app's
 * whitelist setting.
 */
package com.pelririo.jszhipin.util

import android.content.Context
import android.content.Intent
import android.os.Build
import com.pelririo.jszhipin.R
import java.util.Locale

object WhiteListUtil {

    /**
     * 进入系统设置页面
     */
    fun openSetting(context: Context) {
        val intent = Intent().apply {
            // NEW_TASK lets this start from a context that is not an Activity, such as an
            // application or service context, which would otherwise fail.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = android.provider.Settings.ACTION_SETTINGS
        }
        context.startActivity(intent)
    }

    fun getWhiteListOpenWay(context: Context): String {
        val brand: String = Build.BRAND
        // The brand is lowercased with the default locale before matching, so its case does not
        // matter. Several brand names share one resource, and any brand not listed falls to the
        // generic one.
        return when (brand.lowercase(Locale.getDefault())) {
            "redmi" -> context.getString(R.string.miui_open_white_list_failed)
            "xiaomi" -> context.getString(R.string.miui_open_white_list_failed)
            "oneplus" -> context.getString(R.string.oneplus_open_white_list_failed)
            "samsung" -> context.getString(R.string.samsung_open_white_list_failed)
            "huawei" -> context.getString(R.string.huawei_open_white_list_failed)
            "honor" -> context.getString(R.string.huawei_open_white_list_failed)
            "meizu" -> context.getString(R.string.flyme_open_white_list_failed)
            "oppo" -> context.getString(R.string.oppo_open_white_list_failed)
            "realme" -> context.getString(R.string.oppo_open_white_list_failed)
            "vivo" -> context.getString(R.string.vivo_open_white_list_failed)
            "iqoo" -> context.getString(R.string.vivo_open_white_list_failed)
            else -> context.getString(R.string.other_open_white_list_failed)
        }
    }
}
