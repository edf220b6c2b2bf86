/*
 * Lets the user replace the account in the "phone" extra with a new driver's phone number.
 * initBinding reads and masks the current number and validates the typed number on click. After a
 * confirm dialog it calls ChangeDriverVM.reqUpdateDriverUserName with the old and new numbers.
 * initObserve reacts to rspUpdateDriverUserNameLD by toasting the outcome, and on success it
 * finishes with RESULT_OK for the caller.
 */
package com.pelririo.jszhipin.view.dev

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityChangeDriverBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.dev.ChangeDriverVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更换司机：把当前账号（extra "phone"）的登录名改为新司机的手机号
 */
@AndroidEntryPoint
class ChangeDriverActivity : Hilt_ChangeDriverActivity<ActivityChangeDriverBinding>() {

    /**
     * Lazy so the provider is built only once the activity exists. ViewModelProvider(this) uses
     * the default factory supplied by Hilt_ChangeDriverActivity.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[ChangeDriverVM::class.java] }

    /**
     * Holds an empty string when the extra is missing, which makes every click stop at the first
     * check.
     */
    private var mOldPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("更换司机")
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        mViewModel.rspUpdateDriverUserNameLD.observe(this) {
            // On failure errToastMsg is shown and the page stays open, so the user can try again.
            showToast(if (it.isSuccess) "更换成功" else it.errToastMsg)
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        mOldPhone = intent.getStringExtra("phone") ?: ""
        mBinding.tvPhone.text = "当前账号：" + maskPhone(mOldPhone)
        mBinding.etPhone.hint = "请输入新司机手机号"
        mBinding.tvAction.text = "确定"

        mBinding.tvAction.onClick {
            val newPhone = mBinding.etPhone.text.toString().trim()
            if (mOldPhone.isEmptyy()) {
                showToast("获取手机号失败")
                return@onClick
            }
            if (newPhone.isEmptyy()) {
                showToast("请输入手机号码")
                return@onClick
            }
            // The pattern accepts exactly 11 digits: a leading 1, a second digit from 1 to 9, then
            // nine more digits. For example, 13812345678 passes, while 10812345678 and 1381234
            // fail.
            if (!newPhone.matches("^1[1-9][0-9]\\d{8}\$".toRegex())) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            // Both values are trimmed, so the same number typed with surrounding spaces is still
            // rejected.
            if (newPhone == mOldPhone) {
                showToast("新手机号与当前账号相同")
                return@onClick
            }
            hideKeyboard()
            SimpleBottomDialog(this)
                .setTitle("确定更换司机吗?")
                .setPositiveClickedAutoDismiss(true)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnPositiveClickListener {
                    // This runs only from the positive button and sends the two numbers as
                    // captured at the moment of the tap.
                    mViewModel.reqUpdateDriverUserName(mOldPhone, newPhone)
                }.show()
        }
    }

    /**
     * Only 11-character values are masked, for example 13812345678 becomes 138****5678. Any other
     * length, including an empty string, is returned unchanged.
     */
    private fun maskPhone(phone: String): String =
        if (phone.isNotEmptyy() && phone.length == 11) "${phone.substring(0, 3)}****${phone.substring(7, 11)}" else phone
}
