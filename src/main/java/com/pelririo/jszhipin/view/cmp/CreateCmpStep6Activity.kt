/*
 * Shows the company certification review status, read from the company info cached in
 * BasicDataProxy. onCreate first renders the cached state, then asks CreateCmpVM for fresh user
 * info. When that response succeeds and carries company info, the cache is updated and the status
 * is rendered again with auto-navigation allowed. Every exit goes through the overridden finish,
 * which reports RESULT_OK.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpCreateCmpStep6Binding
import com.pelririo.jszhipin.view.job.JobManageActivity
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 1 查看返回账号审核状态
 */
@AndroidEntryPoint
class CreateCmpStep6Activity:Hilt_CreateCmpStep6Activity<ActivityZpCreateCmpStep6Binding>() {

    /**
     * Comes from the "fromCreate" extra. Together with autoNavi it decides whether the page jumps
     * to job management, so opening the page from elsewhere never redirects.
     */
    private var mIsFromCreate = false
    private val mViewModel by lazy { ViewModelProvider(this).get(CreateCmpVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mIsFromCreate = intent.getBooleanExtra("fromCreate", false)
        updateAuthInfo()
        mViewModel.reqGetUserInfo()
    }

    /**
     * The caller always gets RESULT_OK, whether the page closes after approval, after choosing to
     * re-authenticate, or because the user leaves.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess()) {
                // The success path assumes data is non-null. A null companyInfo ends the observer
                // without touching the cache or the view.
                val info = it.data!!.companyInfo ?: return@observe
                BasicDataProxy.updateCompanyInfo(info) // 更新公司认证信息内容
                updateAuthInfo(true)
            }
        }
    }

    /**
     * The first render, which uses only cached data, passes autoNavi false, so a stale "approved"
     * cache cannot navigate away. Only the render after a successful fetch passes true.
     */
    private fun updateAuthInfo(autoNavi:Boolean = false) {
        val authInfo = BasicDataProxy.getCurrentCompanyInfo()
        mBinding.run {
            // isAuth is compared as a string. "1" goes to the approved branch and "2" to the
            // rejected branch. Null info, a null isAuth or any other value falls through to the
            // in-review branch.
            when (authInfo?.isAuth) {
                "1" -> {
                    tvTitle.text = "恭喜您，认证已通过"
                    tvAuthStatus.text = "审核通过"
                    tvAuthHint.visibility = View.GONE
                    tvReAuth.visibility = View.GONE
                    vBottomLine.visibility = View.GONE

                    // Example: the page is opened with fromCreate=true and the fetch returns
                    // isAuth "1". A toast and a loading indicator appear, and 2000 ms later
                    // JobManageActivity opens and this page finishes.
                    if (mIsFromCreate && autoNavi) {
                        showToast("审核已通过，您可以发布岗位开启招聘")
                        showLoading()
                        postDelay({
                            hideLoading()
                            startActivity(Intent(this@CreateCmpStep6Activity, JobManageActivity::class.java))
                            finish()
                        },2000L)
                    }
                }
                "2" -> {
                    tvTitle.text = "认证未通过"
                    tvAuthStatus.text = "未通过"
                    tvAuthHint.visibility = View.VISIBLE
                    tvAuthHint.text = "审核意见：${authInfo?.reviewComments}"
                    tvReAuth.visibility = View.VISIBLE
                    vBottomLine.visibility = View.VISIBLE
                    // The listener is attached again on every render that reaches this branch.
                    // Tapping it restarts the flow at step 1 and closes this page.
                    tvReAuth.onClick {
                        startActivity(Intent(this@CreateCmpStep6Activity, CreateCmpStep1Activity::class.java))
                        finish()
                    }
                }
                else -> {
                    tvTitle.text = "认证处理中"
                    tvAuthStatus.text = "审核中"
                    tvAuthHint.visibility = View.GONE
                    tvReAuth.visibility = View.GONE
                    vBottomLine.visibility = View.GONE
                }
            }
        }
    }

}
