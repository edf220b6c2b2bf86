/*
 * Shows the phone number passed in the launching intent with its middle digits masked and, after a
 * bottom-dialog confirmation, asks ChangeAuthVM to cancel that account. The view model's
 * changeAuthLD result decides the outcome: success returns RESULT_OK and closes the screen,
 * failure shows the error and leaves the screen open.
 */
package com.pelririo.jszhipin.view.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityChangeAuthBinding
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.login.ChangeAuthVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAuthActivity : Hilt_ChangeAuthActivity<ActivityChangeAuthBinding>() {

    /**
     * Created lazily on first use, so initObserve and initBinding share one activity-scoped
     * ChangeAuthVM instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[ChangeAuthVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)


        mViewModel.changeAuthLD.observe(this) { response ->
            if (response.isSuccess()) {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(RESULT_OK)
                showToast("处理成功，请重新登录")
                finish()
            } else {

                showToastLong(response.errToastMsg)
            }
        }
    }

    override fun initBinding() {

        // A missing extra becomes an empty string, which fails the check below, so no click
        // handler is attached.
        val inPhone = intent.getStringExtra("phone") ?: ""

        // Only an 11-digit phone number is shown (middle digits masked) and can be cancelled
        if (isNotEmptyy(inPhone) && inPhone.length == 11) {
            // For example, "13812345678" gives substring(0,3) "138" and substring(7,11) "5678",
            // shown as "138****5678".
            mBinding.tvPhone.text = "注销 ${inPhone.substring(0, 3)}****${
                inPhone.substring(
                    7, 11
                )
            } 的货主账号"

            mBinding.tvAction.onClick {
                SimpleBottomDialog(this).setTitle("确定注销货主账号吗?")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        mViewModel.changeAuthCode(inPhone)
                    }.show()
            }
        }
    }
}
