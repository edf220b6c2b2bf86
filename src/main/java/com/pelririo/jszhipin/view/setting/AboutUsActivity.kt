/*
 * Shows the about screen: the installed version, a support phone row that asks for confirmation
 * before calling, and a hidden developer entry. Logo taps are counted in a field, and once the
 * count passes six the password dialog opens. Only a matching, non-empty password from that dialog
 * starts DevActivity; any other input shows an error toast.
 */
package com.pelririo.jszhipin.view.setting

import android.content.Intent
import android.os.Bundle
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityAboutUsBinding
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.view.dev.DevActivity
import com.pelririo.jszhipin.widget.SimpleInputDialog

/**
 * 关于我们
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    /**
     * Counts logo taps and is reset to zero whenever the dialog opens, so each opening needs seven
     * new taps: taps one to six do nothing, and the seventh makes the count 7, which is greater
     * than 6.
     */
    private var mDevModeClickTimes: Int = 0
    private val mSimpleInputDialog by lazy {
        SimpleInputDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        mSimpleInputDialog.setDialogTitle("请输入开发者密码")
        mSimpleInputDialog.setOnConfirmClickListener {
            if (isNotEmptyy(it) && it == "<dev-password>") {
                startActivity(Intent(this@AboutUsActivity, DevActivity::class.java))
            } else {
                showToast("密码错误")
            }
        }
        // 连续点击 Logo 多次后弹出开发者密码输入框
        mBinding.ivLogo.setOnClickListener {
            mDevModeClickTimes++
            if (mDevModeClickTimes > 6) {
                mDevModeClickTimes = 0
                mSimpleInputDialog.show()
            }
        }

        // Reads the version name of the installed package; if that throws, the label falls back to
        // a fixed version string.
        mBinding.tvVersion.text = try {
            "v${packageManager.getPackageInfo(packageName, 0).versionName}"
        } catch (e: Exception) {
            "v1.0.0"
        }
        mBinding.tfvPhone.setFormValue("400-000-0000")
        mBinding.tfvPhone.setOnFromClickListener {
            val phone = "400-000-0000"
            SimpleBottomDialog(this)
                .setTitle(phone)
                .setPositiveText("呼叫")
                .setNegativeText("取消")
                .setOnPositiveClickListener {
                    // The call is placed only after the positive button of the bottom sheet is
                    // tapped; cancelling places no call.
                    makeCall(this, phone)
                }
                .show()
        }
    }
}
