/*
 * Submits a phone-change request for the account in the "phone" extra. initBinding shows the
 * current number, masked when it has 11 characters. After a confirm dialog it calls
 * UpdatePhoneVM.reqUpdateAuthCodeTo5. No new number is entered on this page; only the current one
 * is sent. initObserve toasts the rspUpdateAuthCodeTo5LD result and finishes with RESULT_OK on
 * success.
 */
package com.pelririo.jszhipin.view.dev

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityUpdatePhoneBinding
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.dev.UpdatePhoneVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换手机号：为当前账号（extra "phone"）提交更换申请（updateAuthCode）
 */
@AndroidEntryPoint
class UpdatePhoneActivity : Hilt_UpdatePhoneActivity<ActivityUpdatePhoneBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[UpdatePhoneVM::class.java] }

    /**
     * Empty when the extra is absent. The click handler then refuses to open the dialog.
     */
    private var mPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("更换手机号")
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        mViewModel.rspUpdateAuthCodeTo5LD.observe(this) {
            // A failed request shows errToastMsg and leaves the page open.
            showToast(if (it.isSuccess) "提交成功" else it.errToastMsg)
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        mPhone = intent.getStringExtra("phone") ?: ""
        mBinding.tvAction.text = "申请更换"
        // Masking example: 13812345678 is shown as 138****5678. Other lengths are shown as they
        // are, so an empty value leaves only the prefix.
        mBinding.tvPhone.text = if (mPhone.isNotEmptyy() && mPhone.length == 11)
            "当前手机号：${mPhone.substring(0, 3)}****${mPhone.substring(7, 11)}"
        else
            "当前手机号：$mPhone"

        mBinding.tvAction.onClick {
            if (mPhone.isEmptyy()) {
                showToast("获取手机号失败")
                return@onClick
            }
            SimpleBottomDialog(this)
                .setTitle("确定申请更换手机号吗?")
                .setPositiveClickedAutoDismiss(true)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnPositiveClickListener {
                    // Sends mPhone exactly as read from the extra, without trimming.
                    mViewModel.reqUpdateAuthCodeTo5(mPhone)
                }.show()
        }
    }
}
