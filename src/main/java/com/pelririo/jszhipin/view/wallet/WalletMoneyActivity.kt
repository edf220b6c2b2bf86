/*
 * Shows the wallet screen with two actions: one opens RechargeActivity, and the other opens
 * WithdrawalActivity with mCurrentBalance passed under the "balance" extra.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.databinding.ActivityWalletMoneyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @ClassName: WalletMoneyActivity
 * @Description: 钱包的界面，可进入充值和提现。
 */
@Deprecated(message = "过期",level = DeprecationLevel.WARNING, replaceWith = ReplaceWith(""))
@AndroidEntryPoint
class WalletMoneyActivity : Hilt_WalletMoneyActivity<ActivityWalletMoneyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        mBinding.tvActionCz.onClick {
            startActivity(RechargeActivity::class.java)
        }

        mBinding.tvActionTx.onClick {
            Intent(this, WithdrawalActivity::class.java).apply {
                // The balance goes over as a String, and it stays "0" unless something sets
                // mCurrentBalance first.
                putExtra("balance", mCurrentBalance)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun initObserve() {

    }

    private var mCurrentBalance: String = "0"
}
