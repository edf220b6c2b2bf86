/*
 * Runs a bank search screen. Each non-empty edit of the input asks SelectBankVM for matching
 * banks. Each result posted to bankListLD replaces the contents of mDataSource, which the adapter
 * displays. Tapping a row returns that bank's names and code to the caller and closes the screen.
 * mAdapter is lateinit and is only created in initBinding, so it must exist before bankListLD
 * delivers or before any text is typed.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityCommonSearchBinding
import com.pelririo.jszhipin.entity.BankSignPaEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.showKeyboard
import com.pelririo.jszhipin.viewadapter.wallet.SelectBankAdapter
import com.pelririo.jszhipin.viewmodel.wallet.SelectBankVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择银行活动
 */
@AndroidEntryPoint
@Deprecated("过期", ReplaceWith(""),DeprecationLevel.WARNING)
class SelectBankActivity : Hilt_SelectBankActivity<ActivityCommonSearchBinding>() {
    // region [✦✦✦ 局部变量 ✦✦✦]
    private val mViewModel: SelectBankVM by lazy { ViewModelProvider(this).get(SelectBankVM::class.java) }
    /**
     * The same list instance is handed to the adapter, so it is always cleared and refilled in
     * place rather than reassigned.
     */
    private val mDataSource = mutableListOf<BankSignPaEntity>()
    private lateinit var mAdapter: SelectBankAdapter
    // endregion

    // region [✦✦✦ 生命周期 ✦✦✦]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The input is focused and the keyboard opened on entry so the user can type a bank name
        // straight away.
        mBinding.etInput.requestFocus()
        showKeyboard()
    }
    // endregion

    // region [✦✦✦ 初始化函数 ✦✦✦]
    override fun initObserve() {
        resetStatusBarHeight(mBinding.vStatusBar)
        with(mViewModel) {
            bankListLD.observe(this@SelectBankActivity) {
                // The list is cleared even when the request failed, so a failed query shows an
                // empty list rather than the previous results.
                mDataSource.clear()
                if (it.isSuccess()) {
                    if (getListData(it).isNotEmpty())
                        mDataSource.addAll(getListData(it))
                }
                mAdapter.notifyDataSetChanged()
                // The hint appears only when nothing matched and the input still holds text. For
                // example, "abc" with no matches shows the not-found message quoting abc.
                if (mDataSource.isEmpty() && mBinding.etInput.text.toString().isNotEmptyy()) {
                    val tempString = mBinding.etInput.text.toString()
                    mBinding.tvHint.visibility = View.VISIBLE
                    mBinding.tvHint.text = "未找到与「$tempString」相关的银行"
                } else {
                    mBinding.tvHint.visibility = View.GONE
                }
            }
        }
    }

    override fun initBinding() {
        mBinding.tvCancel.onClick {
            finish()
        }
        mBinding.etInput.hint = "请输入银行名称"
        mBinding.etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null or empty input never reaches the view model.
                if (s != null && s.toString().isNotEmptyy()) {
                    mViewModel.getBankList(s.toString())
                } else {
                    // Clearing the input empties the list locally without a request and hides any
                    // leftover not-found hint.
                    mDataSource.clear()
                    mAdapter.notifyDataSetChanged()
                    mBinding.tvHint.visibility = View.GONE
                }
            }
        })
        mAdapter = SelectBankAdapter(this, R.layout.item_select_bank, mDataSource).apply {
            // it is the tapped row's index into mDataSource, read at click time.
            setOnSelectClickListener {
                val intent: Intent = Intent().apply {
                    putExtra("full_name", mDataSource[it].bankFullName)
                    putExtra("short_name", mDataSource[it].bankForShort)
                    putExtra("bank_code", mDataSource[it].eiconbankbranchid)
                }
                // The caller reads the result from the extras "full_name", "short_name" and
                // "bank_code".
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
    }
    // endregion
}
