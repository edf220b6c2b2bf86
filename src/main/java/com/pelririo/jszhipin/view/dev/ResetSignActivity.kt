/*
 * Resets a signature identified by driver name, order number and waybill number through
 * ResetSignVM. Non-empty extras prefill their fields and disable them. The click handler trims and
 * checks all three values, then calls reqUpdateSign after a confirm dialog. initObserve toasts the
 * rspUpdateSignLD result and, on success, closes the page with RESULT_OK.
 */
package com.pelririo.jszhipin.view.dev

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityResetSignBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.dev.ResetSignVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 重置签收：按司机姓名、订单编号、运单编号重置签名；传入的 extra（driverName/orderSn/waybillSn）显示后不可修改
 */
@AndroidEntryPoint
class ResetSignActivity : Hilt_ResetSignActivity<ActivityResetSignBinding>() {

    /**
     * Created on first access. ViewModelProvider(this) resolves ResetSignVM through the Hilt-aware
     * default factory of Hilt_ResetSignActivity.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[ResetSignVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("重置签名")
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        mViewModel.rspUpdateSignLD.observe(this) {
            showToast(if (it.isSuccess) "重置成功" else it.errToastMsg)
            if (it.isSuccess) {
                // RESULT_OK tells a caller that started this page for a result that the reset
                // succeeded. On failure the page stays open for another try.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.apply {
            etDriverName.hint = "请输入司机姓名"
            etOrderSn.hint = "请输入订单编号"
            etWaybillSn.hint = "请输入运单编号"
            tvAction.text = "确定"
            (intent.getStringExtra("driverName") ?: "").let {
                // A missing or empty extra leaves the field editable. A non-empty one is filled in
                // and locked so the user cannot change it.
                if (it.isNotEmptyy()) { etDriverName.setText(it); etDriverName.isEnabled = false }
            }
            (intent.getStringExtra("orderSn") ?: "").let {
                if (it.isNotEmptyy()) { etOrderSn.setText(it); etOrderSn.isEnabled = false }
            }
            (intent.getStringExtra("waybillSn") ?: "").let {
                if (it.isNotEmptyy()) { etWaybillSn.setText(it); etWaybillSn.isEnabled = false }
            }

            // Values are read from the fields at tap time, so prefilled, locked values and typed
            // values go through the same checks.
            tvAction.onClick {
                val driverName = etDriverName.text.toString().trim()
                val orderSn = etOrderSn.text.toString().trim()
                val waybillSn = etWaybillSn.text.toString().trim()
                // Checks run in field order and stop at the first empty value. For example, a
                // blank order number and a blank waybill number report only the order number.
                if (driverName.isEmptyy()) {
                    showToast("请输入司机姓名")
                    return@onClick
                }
                if (orderSn.isEmptyy()) {
                    showToast("请输入订单编号")
                    return@onClick
                }
                if (waybillSn.isEmptyy()) {
                    showToast("请输入运单编号")
                    return@onClick
                }
                // The explicit label is needed because inside mBinding.apply `this` is the
                // binding, not the activity.
                this@ResetSignActivity.hideKeyboard()
                SimpleBottomDialog(this@ResetSignActivity)
                    .setTitle("确定重置签名吗?")
                    .setPositiveClickedAutoDismiss(true)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener {
                        // Sends the trimmed values captured when the button was tapped.
                        mViewModel.reqUpdateSign(driverName, orderSn, waybillSn)
                    }.show()
            }
        }
    }
}
