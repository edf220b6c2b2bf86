/*
 * Shows notification permission status and links each item to its system settings page.
 * refreshPermission shows the app-wide state on API 24+ and rebuilds a per-channel list on API
 * 26+. A hint panel appears when anything is off. The method runs from initBinding and again from
 * onRestart, so the rows reflect changes made in system settings after the user returns.
 */
package com.pelririo.jszhipin.view.setting

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.component.AppNotificationManager
import com.pelririo.jszhipin.databinding.ActivityNotificationGuideBinding
import com.pelririo.jszhipin.widget.form.SimpleTextFormView

/**
 * 系统权限管理
 */
class PermissionManageActivity : BaseBindingActivity<ActivityNotificationGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun onRestart() {
        super.onRestart()
        refreshPermission()
    }

    override fun initBinding() {
        super.initBinding()
        refreshPermission()

        mBinding.tfvAppPermission.setOnFromClickListener {
            // Tapping the app-wide row does nothing below API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppNotificationManager.openNotificationSetting(this)
            }
        }
    }

    private fun refreshPermission() {
        // Starts true, and any disabled source clears it. Below API 24 with no channel list it
        // stays true, so the hint stays hidden.
        var hasPermission = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!AppNotificationManager.isNotificationDefaultEnabled(this)) {
                hasPermission = false
                mBinding.tfvAppPermission.setFormValue("未开启")
                mBinding.tfvAppPermission.setFormValueColor(0xFF999999.toInt())
            } else {
                mBinding.tfvAppPermission.setFormValue("已开启")
                mBinding.tfvAppPermission.setFormValueColor(0xFF1188FF.toInt())
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = NotificationManagerCompat.from(this).notificationChannels
            if (channels.isNotEmpty()) {
                // 倒序显示渠道列表
                channels.reverse()
                mBinding.tvChannelPermissionTitle.visibility = View.VISIBLE
                mBinding.slChannelPermission.visibility = View.VISIBLE
                // Rows are rebuilt from scratch on each refresh; without this clear, every
                // onRestart would append a duplicate set of rows.
                mBinding.llChannelPermission.removeAllViews()
                channels.forEachIndexed { index, channel ->
                    val view = SimpleTextFormView(this)
                    // Channels whose id contains "JPush" get an extra label after their name.
                    view.setFormKey(
                        if (channel.id.contains("JPush")) "${channel.name}(极光)" else "${channel.name}"
                    )
                    view.setRightArrowVisible(false)
                    // Only IMPORTANCE_NONE counts as off; any other importance, even a low one,
                    // shows as enabled.
                    if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                        hasPermission = false
                        view.setFormValue("未开启")
                        view.setFormValueColor(0xFF999999.toInt())
                    } else {
                        view.setFormValue("已开启")
                        view.setFormValueColor(0xFF1188FF.toInt())
                    }
                    // The last row hides its split line; with three channels, that is the row at
                    // index 2.
                    if (index == channels.size - 1) {
                        view.setSplitLineVisible(false)
                    }

                    // Each row captures its own channel id, so a tap opens the settings page for
                    // that channel.
                    view.setOnFromClickListener {
                        AppNotificationManager.openNotificationChannelSetting(this@PermissionManageActivity, channel.id)
                    }
                    mBinding.llChannelPermission.addView(view)
                }
            } else {
                // When the device returns no channels, the whole channel section is hidden, the
                // same as below API 26.
                mBinding.tvChannelPermissionTitle.visibility = View.GONE
                mBinding.slChannelPermission.visibility = View.GONE
            }
        } else {
            mBinding.tvChannelPermissionTitle.visibility = View.GONE
            mBinding.slChannelPermission.visibility = View.GONE
        }

        if (hasPermission) {
            mBinding.llHint.visibility = View.GONE
        } else {
            mBinding.llHint.visibility = View.VISIBLE
        }
    }
}
