/*
 * Takes an order amount and plan id from the launching intent and lets the user offset part of the
 * amount with a 娱豆 balance, at 100 娱豆 per yuan. The rest is paid by WeChat or Alipay, or the whole
 * order is paid in 娱豆 when nothing remains. In initBinding a text watcher recomputes the amount
 * still due, and the pay button checks the typed count against the cached balance before a confirm
 * dialog calls realPay. realPay picks one of three view-model requests, and the observers in
 * initObserve handle each response. A successful OnPayRespEvent, received over EventBus between
 * onCreate and onDestroy, opens PayResultActivity, and its return closes this screen with
 * RESULT_OK.
 */
package com.pelririo.jszhipin.view.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpUniPayBinding
import com.pelririo.jszhipin.event.OnPayRespEvent
import com.pelririo.jszhipin.thirdsdk.alibaba.alipay.AlipayAPI
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.shakeShake
import com.pelririo.jszhipin.util.toSimpleAmount
import com.pelririo.jszhipin.viewmodel.wallet.UniPayVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UniPayActivity : Hilt_UniPayActivity<ActivityZpUniPayBinding>() {
    /**
     * Order total in yuan, read once from the "amount" extra; every recomputation of the amount
     * due starts from it.
     */
    private var mCurrentAmount: Double = 0.0
    /**
     * Amount still due after the 娱豆 deduction, clamped at zero; exactly 0.0 switches realPay to
     * the pure-娱豆 request.
     */
    private var mCurrentFinalAmount: Double = 0.0
    /**
     * 0 means no method chosen, 1 WeChat, 2 Alipay; realPay sends every value other than 0 and 1
     * to Alipay.
     */
    private var mCurrentSelectPayType: Int = 0

    private val mViewModel by lazy { ViewModelProvider(this).get(UniPayVM::class.java) }
    private val mAlipayAPI by lazy { AlipayAPI(this) }
    private val mWechatAPI by lazy { WechatAPI(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Paired with the unregister in onDestroy so that onMessageEvent receives payment results
        // only while this screen exists.
        EventBus.getDefault().register(this)

        // The response replaces the balance label in the rspUserInfoLD observer and refreshes the
        // cached user that the pay button reads.
        mViewModel.reqGetUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler starts an activity or shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnPayRespEvent) {
        if (event.isSuccess) {
            mLauncher.launch(Intent(this, PayResultActivity::class.java))
        } else {
            showToastLong(event.errMsg)
        }
    }

    /**
     * Created as a property initializer so the launcher is registered before the activity starts;
     * any result from PayResultActivity, whatever its code, closes this screen with RESULT_OK.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        setResult(RESULT_OK)
        finish()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.actionLoadingLD.observe(this) {
            if (it) showLoading() else {
                dismissLoading()
            }
        }
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null && it.data!!.loginUser != null) {
                // Updates the cached user, so a later balance check on the pay button uses the
                // fresh usableHappyBean.
                BasicDataProxy.updateLoginUser(it.data!!.loginUser!!)
                // Only the label text changes here; the sbUseYd visibility and the tvYdNumInfo
                // hint set in initBinding are not re-evaluated.
                if (it.data!!.loginUser != null && it.data!!.loginUser!!.usableHappyBean.isNotEmptyy()) {
                    mBinding.tvYdNum.text = it.data!!.loginUser!!.usableHappyBean!!
                } else {
                    mBinding.tvYdNum.text = "0"
                }
            }
        }
        mViewModel.rspPurchasePackageAlipayLD.observe(this) {
            if (it.isSuccess) {
                val aliPayEntity = it.data
                // The body string is handed to the Alipay SDK as is; a null entity or an empty
                // body gives the failure toast instead.
                if (null != aliPayEntity && aliPayEntity.body.isNotEmptyy()) {
                    mAlipayAPI.pay(aliPayEntity.body)
                } else {
                    showToast("获取支付宝支付信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspPurchasePackageWxPayLD.observe(this) {
            if (it.isSuccess) {
                if (null != it.data) {
                    mWechatAPI.pay(
                        it.data!!.appId,
                        it.data!!.partnerId,
                        it.data!!.prepayId,
                        it.data!!.packAge,
                        it.data!!.nonceStr,
                        it.data!!.timestamp,
                        it.data!!.sign
                    )
                } else {
                    showToast("获取微信支付信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }
        // A pure-娱豆 purchase needs no SDK step, so success closes the screen directly without
        // opening PayResultActivity.
        mViewModel.rspPurchasePackageYudouLD.observe(this) {
            if (it.isSuccess) {
                showToast("支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {
        super.initBinding()

        // A missing or non-numeric extra leaves the amount at 0.0.
        mCurrentAmount = try {
            (intent.getStringExtra("amount") ?: "0").toDouble()
        } catch (e: Exception) {
            0.0
        }
        mCurrentFinalAmount = mCurrentAmount
        mBinding.tvNum.text = mCurrentFinalAmount.toSimpleAmount()
        mBinding.tvAction.text = "立即支付 ￥${mCurrentFinalAmount.toSimpleAmount()}"

        mBinding.etUseNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Empty or non-numeric text counts as 0, which restores the full amount.
                val input = if (s != null && s.toString().isNotEmptyy()) {
                    try {
                        s.toString().toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                } else {
                    0.0
                }
                // 1 娱豆 = 0.01 元
                val minus = input / 100

                // Example: an amount of 10.00 with input 250 gives 10 − 2.5 = 7.5; input 1500
                // gives −5, which is clamped to 0.
                mCurrentFinalAmount = mCurrentAmount - minus
                if (mCurrentFinalAmount < 0) {
                    mCurrentFinalAmount = 0.0
                }

                mBinding.tvNum.text = mCurrentFinalAmount.toSimpleAmount()
                mBinding.tvAction.text = "立即支付 ￥${mCurrentFinalAmount.toSimpleAmount()}"

                // diff is taken after clamping, so input 1500 on 10.00 reports a deduction of 10
                // rather than 15.
                if (mCurrentFinalAmount != mCurrentAmount) {
                    val diff = mCurrentAmount - mCurrentFinalAmount
                    mBinding.tvYdUseInfo.visibility = View.VISIBLE
                    mBinding.tvYdUseInfo.text = "已抵扣${diff.toSimpleAmount()}元"
                } else {
                    mBinding.tvYdUseInfo.visibility = View.GONE
                }
            }
        })

        try {
            val loginUser = BasicDataProxy.getCurrentUserInfo()
            // usableHappyBean is text; if toInt throws, control falls into the catch below, which
            // hides the toggle just as a zero balance does.
            if (null != loginUser && loginUser.usableHappyBean.isNotEmptyy() && loginUser.usableHappyBean!!.toInt() > 0) {
                mBinding.tvYdNum.text = loginUser.usableHappyBean!!
                mBinding.sbUseYd.visibility = View.VISIBLE
            } else {
                mBinding.tvYdNum.text = "0"
                mBinding.sbUseYd.visibility = View.GONE
            }
        } catch (e: Exception) {
            mBinding.tvYdNum.text = "0"
            mBinding.sbUseYd.visibility = View.GONE
        }

        // Checks the label just set, so a "0" from either the else branch or the exception shows
        // the insufficient-balance hint.
        if (mBinding.tvYdNum.text.toString() == "0") {
            mBinding.tvYdNumInfo.text = "1娱豆可抵0.01元（当前余额不足）"
        } else {
            mBinding.tvYdNumInfo.text = "1娱豆可抵0.01元"
        }
        // Clearing the input on each toggle makes the watcher restore the full amount and hide
        // tvYdUseInfo. When unchecked, the row is only made INVISIBLE, so it keeps its layout
        // space.
        mBinding.sbUseYd.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.etUseNum.text.clear()
            if (isChecked) {
                mBinding.vYdUse.visibility = View.VISIBLE
                mBinding.llYdUse.visibility = View.VISIBLE
            } else {
                mBinding.vYdUse.visibility = View.INVISIBLE
                mBinding.llYdUse.visibility = View.INVISIBLE
            }
        }
        mBinding.llWxpay.onClick {
            mCurrentSelectPayType = 1
            mBinding.ivWxpaySelected.setImageResource(R.mipmap.ic_check_select)
            mBinding.ivAlipaySelected.setImageResource(R.mipmap.ic_check_unselect)
        }
        mBinding.llAlipay.onClick {
            mCurrentSelectPayType = 2
            mBinding.ivWxpaySelected.setImageResource(R.mipmap.ic_check_unselect)
            mBinding.ivAlipaySelected.setImageResource(R.mipmap.ic_check_select)
        }

        // Reads the balance again from BasicDataProxy; a typed count above it shakes the input row
        // and toasts the maximum instead of paying.
        mBinding.tvAction.onClick {
            val input = if (mBinding.etUseNum.text.toString()
                    .isNotEmptyy()
            ) {
                try {
                    mBinding.etUseNum.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
            } else {
                0
            }
            val haveYd = if (null != BasicDataProxy.getCurrentUserInfo() && BasicDataProxy.getCurrentUserInfo()!!.usableHappyBean.isNotEmptyy() && BasicDataProxy.getCurrentUserInfo()!!.usableHappyBean!!.toInt() > 0) {
                BasicDataProxy.getCurrentUserInfo()!!.usableHappyBean!!.toInt()
            } else {
                0
            }
            if (input > haveYd) {
                mBinding.llYdUse.shakeShake {
                    showToast("最多可使用${haveYd}娱豆")
                }
            } else {
                // The whole amount is covered by 娱豆; the dialog shows the amount times 100,
                // truncated by toInt, so 7.5 yuan shows as 750.
                if (mCurrentFinalAmount == 0.0) {
                    SimpleBottomDialog(this@UniPayActivity)
                        .setTitle("确定支付${(mCurrentAmount * 100).toInt()}娱豆吗？")
                        .setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener {
                            realPay()
                        }.show()
                } else {
                    // A payment method is required only when some cash remains to be paid.
                    if (mCurrentSelectPayType == 0) {
                        showToast("请先选择支付方式")
                    } else {
                        SimpleBottomDialog(this@UniPayActivity)
                            .setTitle("确定支付${mCurrentFinalAmount.toSimpleAmount()}元吗？")
                            .setPositiveClickedAutoDismiss(true)
                            .setOnPositiveClickListener {
                                realPay()
                            }.show()
                    }
                }
            }
        }
    }

    private fun realPay() {
        // A missing "plansId" extra is sent as an empty string.
        val planId = intent.getStringExtra("plansId") ?: ""
        // Re-read from the field at confirmation time, as the integer number of 娱豆 to deduct from
        // the cash payment.
        val inputNum = if (mBinding.etUseNum.text.toString().isNotEmptyy()) {
            try {
                mBinding.etUseNum.text.toString().toInt()
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
        if (mCurrentFinalAmount == 0.0) {
            // Sends the full amount converted to 娱豆, for example 10.00 → 1000, rather than the
            // typed count, which may be larger.
            mViewModel.reqPurchasePackageYudou(planId, (mCurrentAmount*100).toInt())
        } else {
            when (mCurrentSelectPayType) {
                0 -> {
                    showToast("请先选择支付方式")
                }

                1 -> {
                    // The response comes back through the rspPurchasePackageWxPayLD observer,
                    // which passes its fields to WechatAPI.pay.
                    mViewModel.reqPurchasePackageWxPay(
                        planId, inputNum
                    )
                }

                else -> {
                    // Reached for type 2; the response is handled by the
                    // rspPurchasePackageAlipayLD observer.
                    mViewModel.reqPurchasePackageAlipay(
                        planId, inputNum
                    )
                }
            }
        }
    }
}
