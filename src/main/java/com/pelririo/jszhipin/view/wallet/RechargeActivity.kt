/*
 * Shows recharge information: it requests recharge tips on creation and observes the bank card
 * list. From that list it displays the authorized card's short bank name and last four digits,
 * with a different label when there is more than one card. Each copy button places the matching
 * account text on the clipboard and shows a Snackbar only when clipboardText reports success.
 */
package com.pelririo.jszhipin.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.clipboardText
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.databinding.ActivityRechargeBinding
import com.pelririo.jszhipin.entity.BankCardEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.viewmodel.wallet.RechargeVM
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated(message = "过期", replaceWith = ReplaceWith(""), level = DeprecationLevel.WARNING)
class RechargeActivity : Hilt_RechargeActivity<ActivityRechargeBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this).get(RechargeVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.getRechargeTips()
    }

    override fun initObserve() {
        mViewModel.bankListLD.observe(this) {
            it.data?.let { _ ->
                if (it.isSuccess && it.data?.isNotEmpty() == true) {
                    val dataList = getListData(it)
                    val bank = getAuthBankCard(dataList)
                    // Only the label differs between the single-card and multi-card branches; the
                    // card shown is the same choice.
                    if (dataList.size == 1) {
                        // The substring keeps the last four characters; for example, a
                        // 16-character number takes indices 12 to 16.
                        mBinding.tvUserCard.text = "签约银行卡\n${bank.bankShort}\n(${
                            bank.bankCardNumber.substring(
                                bank.bankCardNumber.length - 4,
                                bank.bankCardNumber.length
                            )
                        })"
                    } else {
                        mBinding.tvUserCard.text = "任意签约银行卡\n${bank.bankShort}\n(${
                            bank.bankCardNumber.substring(
                                bank.bankCardNumber.length - 4,
                                bank.bankCardNumber.length
                            )
                        })"
                    }
                }
            }
        }
    }

    override fun initBinding() {
        mBinding.tvHykNameCopy.onClick {
            copy(mBinding.tvHykName.text.toString())
        }
        mBinding.tvHykCardCopy.onClick {
            copy(mBinding.tvHykCard.text.toString())
        }
        mBinding.tvHykBankCopy.onClick {
            copy(mBinding.tvHykBank.text.toString())
        }
    }

    private fun copy(text: String) {
       // No feedback is shown when clipboardText returns false.
       if(clipboardText(text)){
           Snackbar.make(mBinding.root,"已复制", Snackbar.LENGTH_SHORT).show()
       }
    }

    /**
     * Returns the first card whose authStatus is 1, otherwise the first card. For example,
     * statuses [0, 1, 1] pick index 1, and [0, 0] picks index 0. The caller must pass a non-empty
     * list.
     */
    private fun getAuthBankCard(list: List<BankCardEntity>): BankCardEntity {
        for (i in list.indices) {
            if (list[i].authStatus == 1) {
                return list[i]
            }
        }
        return list[0]
    }

}
