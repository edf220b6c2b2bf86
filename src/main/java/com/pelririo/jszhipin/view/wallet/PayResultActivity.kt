/*
 * Shows a payment result screen and reports RESULT_OK to the caller as soon as it is created. The
 * return button simply finishes the activity.
 */
package com.pelririo.jszhipin.view.wallet

import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.databinding.ActivityZpPayResultBinding

class PayResultActivity : BaseBindingActivity<ActivityZpPayResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Set on creation, so the caller receives OK however the user leaves this screen.
        setResult(RESULT_OK)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvReturn.onClick { finish() }
    }

}
