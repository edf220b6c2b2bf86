/*
 * Shows a guide for opening a white-list setting: the instruction text comes from WhiteListUtil
 * for this context, and the open button hands off to WhiteListUtil.openSetting.
 */
package com.pelririo.jszhipin.view.setting

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.databinding.ActivityWhiteListGuideBinding
import com.pelririo.jszhipin.util.WhiteListUtil

class WhiteListGuideActivity: BaseBindingActivity<ActivityWhiteListGuideBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        // The base setup runs before these bindings are added.
        super.initBinding()
        mBinding.tvWay.text = WhiteListUtil.getWhiteListOpenWay(this)
        mBinding.tvOpen.onClick {
            WhiteListUtil.openSetting(this)
        }
    }
}
