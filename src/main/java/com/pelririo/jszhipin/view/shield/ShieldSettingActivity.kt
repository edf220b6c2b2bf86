/*
 * A settings screen with three entries, each of which opens a separate block list: jobs, seekers
 * or users.
 */
package com.pelririo.jszhipin.view.shield

import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.databinding.ActivityShieldSettingBinding

class ShieldSettingActivity : BaseBindingActivity<ActivityShieldSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar comes from the binding, which the base class creates before onCreate
        // reaches here.
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        // Each row just starts its list activity, and this screen holds no state.
        mBinding.tfvJob.onClick {
            startActivity(Intent(this, ShieldJobActivity::class.java))
        }
        mBinding.tfvSek.onClick {
            startActivity(Intent(this, ShieldSekActivity::class.java))
        }
        mBinding.tfvUsr.onClick {
            startActivity(Intent(this, ShieldUserActivity::class.java))
        }
    }
}
