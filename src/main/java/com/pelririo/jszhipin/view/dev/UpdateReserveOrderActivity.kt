/*
 * Collects an order number and a plate number and sends them to the view model to handle a
 * reservation that cannot check in. Either field can be prefilled and locked from the "orderSn"
 * and "carNum" intent extras. Tapping the action button checks both fields, hides the keyboard and
 * asks for confirmation in a bottom dialog; only the positive button triggers the update. The view
 * model's loading LiveData drives the loading state, and its update result closes the screen with
 * RESULT_OK on success.
 */
package com.pelririo.jszhipin.view.dev

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityUpdateReserveOrderBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.dev.UpdateReserveOrderVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateReserveOrderActivity : Hilt_UpdateReserveOrderActivity<ActivityUpdateReserveOrderBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[UpdateReserveOrderVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        setupData()
    }

    private fun setupData() {
        // A missing extra becomes "" and an empty one stays "", so both values are non-null
        // strings from here on.
        val orderSn = intent.getStringExtra("orderSn")?.ifEmpty { "" }?:""
        val carNum = intent.getStringExtra("carNum")?.ifEmpty { "" }?:""
        if (orderSn.isNotEmptyy()){
            mBinding.ifvOrderSn.formValue = orderSn
            // A field that came from the caller is disabled so the user cannot change the value
            // the caller passed in.
            mBinding.ifvOrderSn.isEnabled = false
        }
        if (carNum.isNotEmptyy()){
            mBinding.ifvCarNum.formValue = carNum
            mBinding.ifvCarNum.isEnabled = false
        }
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        // Every result shows its toast, but only a successful one sets RESULT_OK and finishes; on
        // failure the screen stays open with the inputs kept for another try.
        mViewModel.updateLD.observe(this){
            showToast(it.errToastMsg)
            if (it.isSuccess){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initBinding() {
        mBinding.apply {
            tvAction.onClick {
                // The order number is checked before the plate number, so when both are blank only
                // the order-number prompt appears.
                if (ifvOrderSn.inputText.isEmptyy()){
                    showToast("请输入订单编号")
                    return@onClick
                }
                if (ifvCarNum.inputText.isEmptyy()){
                    showToast("请输入车牌号")
                    return@onClick
                }
                hideKeyboard(this@UpdateReserveOrderActivity)
                SimpleBottomDialog(this@UpdateReserveOrderActivity)
                    .setTitle("确定处理预约无法报到吗?")
                    .setPositiveClickedAutoDismiss(true)
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setOnPositiveClickListener {
                        // The fields are read when the user confirms, not when the button was
                        // tapped.
                        mViewModel.updateReserveOrder(ifvOrderSn.inputText, ifvCarNum.inputText)
                    }.show()
            }
        }
    }
}
