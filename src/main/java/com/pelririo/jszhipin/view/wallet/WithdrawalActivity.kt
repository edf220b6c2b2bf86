/*
 * Lets the user pick a withdrawal amount from a grid of dictionary entries, pick a payout channel
 * (1 or 2, as the field comment says), bind an account for that channel if it has none, and submit
 * a withdrawal request. Amount options arrive through rspWithdrawalNumLD into mDataSource, which
 * the adapter shares by reference. Balance and account bindings are read from
 * BasicDataProxy.currentUserInfo. After a successful bind or withdrawal the activity reloads user
 * info, stores the returned parts in BasicDataProxy, and redraws the balance and binding labels.
 * The binding labels also act as state, because actionWithdrawal reads their text to decide
 * whether to offer a bind dialog.
 */
package com.pelririo.jszhipin.view.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpWalletWithdrawalBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.smauth.SmAuthActivity
import com.pelririo.jszhipin.viewadapter.wallet.WithdrawalAdapter
import com.pelririo.jszhipin.viewmodel.wallet.WithdrawalVM
import com.pelririo.jszhipin.widget.BindInputDialog
import dagger.hilt.android.AndroidEntryPoint

// 提现
@AndroidEntryPoint
class WithdrawalActivity : Hilt_WithdrawalActivity<ActivityZpWalletWithdrawalBinding>(){

    private val mViewModel: WithdrawalVM by lazy{
        ViewModelProvider(this)[WithdrawalVM::class.java]
    }

    private lateinit var mBindInputWxDialog: BindInputDialog
    private lateinit var mBindInputZfbDialog: BindInputDialog
    private lateinit var mWithdrawalAdapter: WithdrawalAdapter

    /**
     * The adapter holds this list by reference, so it is changed in place (clear/addAll and
     * isSelect flips), with notifyDataSetChanged after each change.
     */
    private val mDataSource: MutableList<DictDataEntity> = mutableListOf()

    /**
     * Holds 0 until a channel row is tapped; actionWithdrawal stops while it is still 0, and the
     * value is sent as a string to reqWithdrawal.
     */
    private var mCurrentSelectWithdrawalType: Int = 0 // 1为微信提现，2为支付宝

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.reqWithdrawalNum()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(
            mViewModel.loadingLD
        )

        // On failure the old options are kept, but the adapter is refreshed in both cases.
        mViewModel.rspWithdrawalNumLD.observe(this) {
            if (it.isSuccess) {
                mDataSource.clear()
                mDataSource.addAll(it.getListData())
            }
            mWithdrawalAdapter.notifyDataSetChanged()
        }

        // Both dialogs are hidden because either one could have sent the save. The user-info
        // reload then refreshes the labels through rspUserInfoLD.
        mViewModel.rspSaveWithdrawalAccountLD.observe(this){
            if (it.isSuccess){
                mBindInputWxDialog.hide()
                mBindInputZfbDialog.hide()
                showToast("绑定成功")
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // Each part of the response is stored only when it is non-null. The labels are redrawn
        // even on failure, using whatever BasicDataProxy already holds.
        mViewModel.rspUserInfoLD.observe(this){
            val response = it?.data
            if (it.isSuccess && response != null) {
                response.loginUser?.run {
                    BasicDataProxy.updateLoginUser(this)
                }

                response.companyInfo?.run {
                    BasicDataProxy.updateCompanyInfo(this)
                }

                response.seekersInfo?.run {
                    BasicDataProxy.updateSeekersInfo(this)
                }
            }
            updateWithdrawalAccount()
        }

        mViewModel.rspWithdrawalLD.observe(this) {
            if (it.isSuccess) {
                showToast("提现申请成功")
                // The activity stays open after success; reloading user info updates the balance
                // shown.
                setResult(Activity.RESULT_OK)
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }

    }

    override fun initBinding() {
        super.initBinding()

        mWithdrawalAdapter = WithdrawalAdapter(this, R.layout.item_zp_withdrawal_num, mDataSource)
        // Toggles the tapped item and clears all others, so at most one amount is selected. For
        // example, with item 1 selected, tapping 1 leaves none selected, and tapping 2 leaves only
        // 2.
        mWithdrawalAdapter.setOnContentClickListener {
            mDataSource[it].isSelect = !mDataSource[it].isSelect
            for (i in 0 until mDataSource.size) {
                if (i != it) {
                    mDataSource[i].isSelect = false
                }
            }
            mWithdrawalAdapter.notifyDataSetChanged()
        }

        mBindInputWxDialog = BindInputDialog(this)
        mBindInputWxDialog.setDialogInputType(1)
        // Checks run in this order: phone empty, phone format, name empty, name content. The phone
        // must be 11 digits, start with 1 and have a second digit that is not 0, so 13812345678
        // passes and 10812345678 fails.
        mBindInputWxDialog.setOnConfirmClickListener { name, phone ->
            if (phone.isEmptyy()) {
                showToast("请先输入提现账号手机号")
                return@setOnConfirmClickListener
            }

            if (!phone.matches(Regex("^1[1-9][0-9]\\d{8}$"))) {
                showToast("请输入正确的手机号")
                return@setOnConfirmClickListener
            }

            if (name.isEmptyy()) {
                showToast("请先输入提现账号姓名")
                return@setOnConfirmClickListener
            }

            // Any digit, punctuation mark or Latin-script letter rejects the name, and so does a
            // length outside 2..10 characters. For example, "张三" passes, while "Tom" and "张3"
            // fail.
            if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(name) || name.length !in 2..10) {
                showToast("请输入2-10个汉字姓名")
                return@setOnConfirmClickListener
            }

            hideKeyboard(this)
            // Sends channel "1", matching mCurrentSelectWithdrawalType 1 for the row that opens
            // this dialog.
            mViewModel.reqSaveWithdrawalAccount(name, phone, "1")
        }

        mBindInputZfbDialog = BindInputDialog(this)
        mBindInputZfbDialog.setDialogInputType(2)
        // Runs the same checks as the first dialog; only the channel sent with the save differs
        // ("2").
        mBindInputZfbDialog.setOnConfirmClickListener { name, phone ->
            if (phone.isEmptyy()) {
                showToast("请先输入提现账号手机号")
                return@setOnConfirmClickListener
            }

            if (!phone.matches(Regex("^1[1-9][0-9]\\d{8}$"))) {
                showToast("请输入正确的手机号")
                return@setOnConfirmClickListener
            }

            if (name.isEmptyy()) {
                showToast("请先输入提现账号姓名")
                return@setOnConfirmClickListener
            }

            if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(name) || name.length !in 2..10) {
                showToast("请输入2-10个汉字姓名")
                return@setOnConfirmClickListener
            }

            hideKeyboard(this)
            mViewModel.reqSaveWithdrawalAccount(name, phone, "2")
        }

        mBinding.rvContent.adapter = mWithdrawalAdapter
        mBinding.rvContent.layoutManager = GridLayoutManager(this, 3)

        mBinding.llWxpay.onClick {
            mCurrentSelectWithdrawalType = 1
            mBinding.ivWxpaySelected.setImageResource(R.mipmap.ic_check_select)
            mBinding.ivAlipaySelected.setImageResource(R.mipmap.ic_check_unselect)
        }

        mBinding.llAlipay.onClick {
            mCurrentSelectWithdrawalType = 2
            mBinding.ivWxpaySelected.setImageResource(R.mipmap.ic_check_unselect)
            mBinding.ivAlipaySelected.setImageResource(R.mipmap.ic_check_select)
        }

        mBinding.tvAction.onClick {
            actionWithdrawal()
        }

        // Fills the labels from cached user info before any reload has happened.
        updateWithdrawalAccount()
    }

    /**
     * Shows a balance of "0" when there is no user or the balance is empty. A channel counts as
     * bound only when both its name and its phone are non-empty, and only the phone is displayed.
     */
    private fun updateWithdrawalAccount(){
        val loginUser = BasicDataProxy.currentUserInfo
        if (loginUser != null && loginUser.usableHappyBean.isNotEmptyy()) {
            mBinding.tvNum.text = loginUser.usableHappyBean
        }
        else{
            mBinding.tvNum.text = "0"
        }


        if(loginUser != null && loginUser.wechatName.isNotEmptyy() && loginUser.wechatPhone.isNotEmptyy()){
            mBinding.tvWxpayBind.text = loginUser.wechatPhone
        }
        else{
            mBinding.tvWxpayBind.text = "未绑定"
        }


        if(loginUser != null && loginUser.alipayName.isNotEmptyy() && loginUser.alipayPhone.isNotEmptyy()){
            mBinding.tvAlipayBind.text = loginUser.alipayPhone
        }
        else{
            mBinding.tvAlipayBind.text = "未绑定"
        }
    }


    /**
     * Checks run in order: real-name ID, non-empty balance, amount selected, amount within
     * balance, channel chosen, channel bound. Only then does a confirmation dialog send the
     * request. Without an ID card number, the user is sent to SmAuthActivity and this screen
     * finishes.
     */
    private fun actionWithdrawal() {
        val loginUser = BasicDataProxy.currentUserInfo
        if (loginUser == null || loginUser.idCardNumber.isEmptyy()) {
            showToast("请先完成实名认证")
            startActivity(Intent(this@WithdrawalActivity, SmAuthActivity::class.java))
            finish()
            return
        }

        if(loginUser.usableHappyBean.isEmptyy()){
            showToast("当前娱豆余额不足")
            return
        }

        val selectWithdrawalType = mDataSource.find { it.isSelect }
        if (selectWithdrawalType == null) {
            showToast("请先选择提现数量")
            return
        }
        // A null or non-integer dictValue becomes 0; for example, "50" gives 50 and "5.5" gives 0.
        val num = try{
            selectWithdrawalType.dictValue?.toInt() ?: 0
        }
        catch (e:Exception){
            0
        }

        // The balance is parsed as a double, and an unparsable balance counts as 0.0. For example,
        // with a balance of "30.5", an amount of 50 is rejected and 30 passes.
        if(num > (loginUser.usableHappyBean?.toDoubleOrNull() ?: 0.0)){
            showToast("提现数量已超出")
            return
        }

        if (mCurrentSelectWithdrawalType == 0) {
            showToast("请选择提现方式")
            return
        }

        if (mCurrentSelectWithdrawalType == 1) {
            // Whether the channel is bound is read from the label text set by
            // updateWithdrawalAccount, so the two placeholder strings must match.
            if(mBinding.tvWxpayBind.text.toString() == "未绑定"){
                SimpleBottomDialog(this)
                        .setTitle("请先绑定微信提现账号")
                        .setPositiveText("绑定")
                        .setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener{
                            // The prompt closes on the positive click and opens the bind dialog;
                            // after binding, the user has to tap the withdraw action again.
                            mBindInputWxDialog.show()
                        }
                        .show()
                return
            }
        }

        if (mCurrentSelectWithdrawalType == 2) {
            if(mBinding.tvAlipayBind.text.toString() == "未绑定"){
                SimpleBottomDialog(this)
                        .setTitle("请先绑定支付宝提现账号")
                        .setPositiveText("绑定")
                        .setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener{
                            mBindInputZfbDialog.show()
                        }
                        .show()
                return
            }
        }

        SimpleBottomDialog(this)
                .setTitle("确定提现${num}娱豆吗？")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener{
                    // Both values go as strings, and the result comes back on rspWithdrawalLD.
                    mViewModel.reqWithdrawal(num.toString(), mCurrentSelectWithdrawalType.toString())
                }
                .show()
    }
}
