/*
 * Runs one step of the company-creation flow with two exits. Tapping the licence-auth area opens
 * CreateCmpStep5Activity for a result. When that step returns OK, this screen also reports
 * RESULT_OK and closes, so success is passed back along the chain. The other action asks for
 * confirmation in a bottom dialog and then finishes with result code 1, so the caller can tell a
 * request to refill data apart from success or cancel.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityZpCreateCmpStep4Binding
import com.pelririo.jszhipin.util.isResultOK

@Deprecated("过期跳过", level = DeprecationLevel.WARNING, replaceWith = ReplaceWith(""))
class CreateCmpStep4Activity:BaseBindingActivity<ActivityZpCreateCmpStep4Binding>() {

    /**
     * The launcher is registered in a property initializer because the Activity Result API needs
     * registration before the activity starts. If isResultOK rejects the result, this screen stays
     * open.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (isResultOK(it)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.run {
            flAuthYyzz.onClick {
                mLauncher.launch(Intent(this@CreateCmpStep4Activity, CreateCmpStep5Activity::class.java))
            }

            tvChangeCmp.onClick {
                val dialog = SimpleBottomDialog(this@CreateCmpStep4Activity)
                    .setTitle("确定重新填写资料？")
                    .setNegativeText("取消")
                    .setPositiveText("确定")
                    .setPositiveClickedAutoDismiss(true)
                // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller
                // can treat it as a separate "go back and refill" outcome.
                dialog.setOnPositiveClickListener {
                    // 返回上一页面
                    setResult(1)
                    finish()
                }.show()
            }
        }
    }

}
