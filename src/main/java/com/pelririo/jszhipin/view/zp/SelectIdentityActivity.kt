/*
 * Lets the user choose job-seeker or recruiter mode, or log out. onCreate first logs into IM
 * through TimAPI with the current user id. Each mode button stores the mode in BasicDataProxy and,
 * after 300 ms, opens MainActivity and closes this screen. Logout asks for confirmation in a
 * bottom dialog, then after 800 ms calls logoutSuccess and starts LoginActivity in a fresh task.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.os.Bundle

import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSelectIdentityBinding
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.login.LoginActivity

class SelectIdentityActivity:BaseBindingActivity<ActivityZpSelectIdentityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timLogin()
    }

    override fun initBinding() {
        super.initBinding()

        mBinding.tvWorkMode.onClick {
            showLoading()
            // Mode 1 is job seeker and 2 is recruiter, the same codes SwitchIdentityActivity uses.
            BasicDataProxy.updateAppCurrentMode(1)
            // The mode is stored before the delayed launch, so MainActivity starts in the chosen
            // mode.
            postDelay({
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }, 300L)
        }

        mBinding.tvBossMode.onClick {
            showLoading()
            BasicDataProxy.updateAppCurrentMode(2)
            postDelay({
                startActivity(Intent(this,MainActivity::class.java))
                finish()
            }, 300L)
        }

        mBinding.tvLogout.onClick {
            val simpleBtmDialog = SimpleBottomDialog(this)
                .setTitle("确定退出登录吗?")
                .setNegativeText("取消")
                .setPositiveText("确定")
            simpleBtmDialog.setOnPositiveClickListener {
                showLoading()
                postDelay({
                    BasicDataProxy.logoutSuccess()
                    val intent = Intent(this, LoginActivity::class.java)
                    // Clearing the task removes every activity below login, so Back cannot return
                    // to a logged-in screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }, 800L)
            }.show()
        }
    }

    private fun timLogin() {
        // With no stored user info, the login is attempted with an empty id.
        val uesrId = BasicDataProxy.getCurrentUserInfo()?.userId ?: ""
        TimAPI.imLogin(this,uesrId)
    }
}
