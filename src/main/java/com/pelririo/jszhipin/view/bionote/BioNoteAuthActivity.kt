/*
 * Shows the review status of the current seeker profile, rendering first from the cached seekers
 * info and then again once fresh user info arrives with seekers info. A rejected review shows the
 * review comments and a button that opens BioNoteNewStep1Activity and closes this screen; any
 * other status shows an in-progress state. Closing always reports RESULT_OK to the caller.
 */
package com.pelririo.jszhipin.view.bionote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteAuthBinding
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioNoteAuthActivity : Hilt_BioNoteAuthActivity<ActivityZpBioNoteAuthBinding>() {

    private val mViewModel: CreateCmpVM by lazy {
        ViewModelProvider(this)[CreateCmpVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // Renders from the cache before the request so the screen has content while the reply is
        // pending.
        updateAuthInfo()
        mViewModel.reqGetUserInfo()
    }

    override fun finish() {
        // Every exit, including the re-apply button, returns RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.rspUserInfoLD.observe(this) { r ->
            if(r.isSuccess && r.data!!.seekersInfo != null) {
                // The cache is updated first because updateAuthInfo reads only from
                // BasicDataProxy, not from the response.
                BasicDataProxy.updateSeekersInfo(r.data!!.seekersInfo!!)
                updateAuthInfo()
            }
        }
    }

    private fun updateAuthInfo() {
        val b = mBinding
        val seekersInfo = BasicDataProxy.currentSeekersInfo
        // auth status "2" means the review was rejected
        val isNotPass = seekersInfo?.run {
            this.isAuth == "2"
        } ?: false
        if(isNotPass) {
            b.tvTitle.text = "审核未通过"
            b.tvAuthStatus.text = "未通过"
            b.tvAuthHint.visibility = View.VISIBLE
            b.tvAuthHint.text = "审核意见：${seekersInfo!!.reviewComments}"
            b.tvReAuth.visibility = View.VISIBLE
            b.vBottomLine.visibility = View.VISIBLE
            b.tvReAuth.onClick {
                startActivity(Intent(this, BioNoteNewStep1Activity::class.java))
                finish()
            }
        } else {
            b.tvTitle.text = "审核处理中"
            b.tvAuthStatus.text = "审核中"
            b.tvAuthHint.visibility = View.GONE
            b.tvReAuth.visibility = View.GONE
            b.vBottomLine.visibility = View.GONE
        }
    }

}
