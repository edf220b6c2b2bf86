/*
 * Shows the account cancellation screen. Tapping the action opens a confirmation bottom sheet that
 * closes itself when confirmed. Confirming shows a long toast saying the cancellation request was
 * submitted.
 */
package com.pelririo.jszhipin.view.setting

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityAccountLogoutBinding

/**
 * 注销账号
 */
class AccountLogoutActivity : BaseBindingActivity<ActivityAccountLogoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this)
                .setTitle("确定注销账号吗?")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    showToastLong("您已提交注销申请，等待系统处理")
                }
                .show()
        }
    }
}
