/*
 * Shows the current mode and switches between job seeker (1) and recruiter (2). The labels and
 * image are set once from BasicDataProxy when the screen is bound. A tap flips the stored mode,
 * posts OnSwitchAppModeEvent on the default EventBus for other screens to react to, and closes
 * after 300 ms.
 */
package com.pelririo.jszhipin.view.zp

import android.os.Bundle

import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSwitchIdentityBinding
import com.pelririo.jszhipin.event.OnSwitchAppModeEvent

import org.greenrobot.eventbus.EventBus

class SwitchIdentityActivity : BaseBindingActivity<ActivityZpSwitchIdentityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {

        // 1 = 求职者, 2 = 招聘者
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            mBinding.ivImg.setImageResource(R.mipmap.ic_zp_mode_boss_new)
            mBinding.tvHint.text = "当前身份为“招聘者”"
            mBinding.tvAction.text = "切换为“求职者”"
        } else {
            mBinding.ivImg.setImageResource(R.mipmap.ic_zp_mode_work_new)
            mBinding.tvHint.text = "当前身份为“求职者”"
            mBinding.tvAction.text = "切换为“招聘者”"
        }

        mBinding.tvAction.onClick {
            showLoading()
            // Any mode other than 2 is treated as job seeker, so it becomes 2.
            if (BasicDataProxy.getCurrentAppMode() == 2) {
                BasicDataProxy.updateAppCurrentMode(1)
            } else {
                BasicDataProxy.updateAppCurrentMode(2)
            }
            // The event is posted after the new mode is stored, so subscribers that read
            // getCurrentAppMode see the new value.
            EventBus.getDefault().post(OnSwitchAppModeEvent())
            postDelay({
                finish()
            }, 300L)
        }
    }
}
