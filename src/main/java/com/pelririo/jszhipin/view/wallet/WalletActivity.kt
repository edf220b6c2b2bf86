/*
 * Shows the wallet screen: the available balance and the WeChat and Alipay withdrawal accounts,
 * all read from BasicDataProxy's cached user info, plus links to the withdrawal, bill and
 * purchase-record screens. Binding an account goes through one of two BindInputDialog instances.
 * Their confirm handlers validate the phone and name before asking WalletVM to save. A successful
 * save triggers a user-info reload, whose result is written into BasicDataProxy before updateUI
 * redraws. updateUI reads both lateinit dialogs, so initBinding must have created them before it
 * runs.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpWalletBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.wallet.WalletVM
import com.pelririo.jszhipin.widget.BindInputDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.text.Regex

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ActivityZpWalletBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so the save and user-info
     * observers share one instance.
     */
    private val mViewModel: WalletVM by lazy { ViewModelProvider(this).get(WalletVM::class.java) }

    /**
     * Receives the result of WithdrawalActivity. On RESULT_OK it passes RESULT_OK on to this
     * screen's own caller and redraws from the cache.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK()) {
            setResult(RESULT_OK)
            updateUI()
        }
    }

    /**
     * Both dialogs are assigned in initBinding. Calling show, hide or setDialogInputText before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mBindInputWxDialog: BindInputDialog
    lateinit var mBindInputZfbDialog: BindInputDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)

        // The save response does not say which account type was saved, so both dialogs are hidden.
        // User info is then reloaded so the cache reflects the new binding.
        mViewModel.rspSaveWithdrawalAccountLD.observe(this) {
            if (it.isSuccess) {
                setResult(RESULT_OK)
                mBindInputWxDialog.hide()
                mBindInputZfbDialog.hide()
                showToast("绑定成功")
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // Only the non-null parts of the response overwrite the cache. updateUI runs even when the
        // request fails, and then redraws from whatever is already cached.
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                val info = it.data!!
                if (info.loginUser != null) {
                    BasicDataProxy.updateLoginUser(info.loginUser!!)
                }

                if (info.companyInfo != null) {
                    BasicDataProxy.updateCompanyInfo(info.companyInfo!!)
                }

                if (info.seekersInfo != null) {
                    BasicDataProxy.updateSeekersInfo(info.seekersInfo!!)
                }
            }
            updateUI()
        }
    }

    override fun initBinding() {
        // Input type 1: WeChat withdrawal account
        mBindInputWxDialog = BindInputDialog(this).apply {
            setDialogInputType(1)
            setOnConfirmClickListener { inputName, inputPhone ->
                if (inputPhone.isEmptyy()) {
                    showToast("请先输入提现账号手机号")
                    return@setOnConfirmClickListener
                }
                // Requires exactly 11 digits: a leading 1, then a second digit from 1 to 9. For
                // example, 13812345678 passes, 10812345678 fails on the second digit, and
                // 1381234567 fails with only ten digits.
                if (!Regex("^1[1-9][0-9]\\d{8}$").matches(inputPhone)) {
                    showToast("请输入正确的手机号")
                    return@setOnConfirmClickListener
                }
                if (inputName.isEmptyy()) {
                    showToast("请先输入提现账号姓名")
                    return@setOnConfirmClickListener
                }

                // Rejects a name containing any digit, punctuation mark or Latin-script letter, or
                // a name whose length is outside 2..10 characters. For example, 张三 passes, Tom
                // fails on Latin letters, and 张 fails on length. Spaces match none of these
                // classes, so they are allowed.
                if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(inputName) || inputName.length !in 2..10) {
                    showToast("请输入2-10个汉字姓名")
                    return@setOnConfirmClickListener
                }

                hideKeyboard(this@WalletActivity)
                // Account type "1" is sent for this dialog, matching its input type 1.
                mViewModel.reqSaveWithdrawalAccount(inputName, inputPhone, "1")
            }
        }

        // Input type 2: Alipay withdrawal account
        mBindInputZfbDialog = BindInputDialog(this).apply {
            setDialogInputType(2)
            setOnConfirmClickListener { inputName, inputPhone ->
                if (inputPhone.isEmptyy()) {
                    showToast("请先输入提现账号手机号")
                    return@setOnConfirmClickListener
                }
                if (!Regex("^1[1-9][0-9]\\d{8}$").matches(inputPhone)) {
                    showToast("请输入正确的手机号")
                    return@setOnConfirmClickListener
                }
                if (inputName.isEmptyy()) {
                    showToast("请先输入提现账号姓名")
                    return@setOnConfirmClickListener
                }

                if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(inputName) || inputName.length !in 2..10) {
                    showToast("请输入2-10个汉字姓名")
                    return@setOnConfirmClickListener
                }

                hideKeyboard(this@WalletActivity)
                // Account type "2" is sent for this dialog, matching its input type 2.
                mViewModel.reqSaveWithdrawalAccount(inputName, inputPhone, "2")
            }
        }

        val binding = mBinding

        // The llSj row is hidden only when the app mode equals 1 and is shown in every other mode.
        if(BasicDataProxy.getCurrentAppMode() == 1){
            binding.llSj.visibility = View.GONE
        }else{
            binding.llSj.visibility = View.VISIBLE
        }

        binding.tfvBeanTx.onClick {
            mLauncher.launch(Intent(this, WithdrawalActivity::class.java))
        }

        binding.tfvBeanRecord.onClick {
            startActivity(Intent(this@WalletActivity, YudouBillActivity::class.java))
        }

        binding.tfvOrder.onClick {
            startActivity(Intent(this@WalletActivity, VipBuyRecordActivity::class.java))
        }

        // Read once here, and this same object is the one both click handlers below check.
        val curUserInfo = BasicDataProxy.getCurrentUserInfo()

        binding.tfvTxWx.onClick {
            // An account counts as bound only when both its name and phone are non-empty. In that
            // case the user confirms first, and the positive click dismisses the prompt and then
            // opens the input dialog.
            if (curUserInfo != null && curUserInfo.wechatName.isNotEmptyy() && curUserInfo.wechatPhone.isNotEmptyy()) {
                SimpleBottomDialog(this)
                    .setTitle("您已绑定微信提现账号，确定重新绑定吗？")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener { mBindInputWxDialog.show() }
                    .show()
            } else {
                mBindInputWxDialog.show()
            }
        }

        binding.tfvTxZfb.onClick {
            if (curUserInfo != null && curUserInfo.alipayName.isNotEmptyy() && curUserInfo.alipayPhone.isNotEmptyy()) {
                SimpleBottomDialog(this)
                    .setTitle("您已绑定支付宝提现账号，确定重新绑定吗？")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener { mBindInputZfbDialog.show() }
                    .show()
            } else {
                mBindInputZfbDialog.show()
            }
        }

        updateUI()
    }

    /**
     * Redraws from the cache alone. The balance falls back to "0" when it is missing or empty, and
     * each account shows 未绑定 unless both its name and phone are present.
     */
    private fun updateUI() {
        val binding = mBinding
        val curUserInfo = BasicDataProxy.getCurrentUserInfo()
        if (curUserInfo != null && curUserInfo.usableHappyBean.isNotEmptyy()) {
            binding.tfvMoney.setFormValue(curUserInfo.usableHappyBean)
        } else {
            binding.tfvMoney.setFormValue("0")
        }

        if (curUserInfo != null && curUserInfo.wechatName.isNotEmptyy() && curUserInfo.wechatPhone.isNotEmptyy()) {
            binding.tfvTxWx.setFormValue(curUserInfo.wechatPhone)
            // Prefills the dialog with the bound values so that a rebind starts from them.
            mBindInputWxDialog.setDialogInputText(curUserInfo.wechatName!!, curUserInfo.wechatPhone!!)
        } else {
            binding.tfvTxWx.setFormValue("未绑定")
        }
        if (curUserInfo != null && curUserInfo.alipayName.isNotEmptyy() && curUserInfo.alipayPhone.isNotEmptyy()) {
            binding.tfvTxZfb.setFormValue(curUserInfo.alipayPhone)
            mBindInputZfbDialog.setDialogInputText(curUserInfo.alipayName!!, curUserInfo.alipayPhone!!)
        } else {
            binding.tfvTxZfb.setFormValue("未绑定")
        }
    }
}
