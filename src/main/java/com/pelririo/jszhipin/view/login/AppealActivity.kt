/*
 * Shows the state of a disabled account and of any appeal already filed for it, using extras from
 * the launching intent. With no appeal entity, the appeal panel is hidden and an apply button
 * opens AppealAddActivity. When that screen returns OK, this one also returns OK and finishes, so
 * the caller learns that an appeal was submitted. With an appeal entity, its disable code sets the
 * status label and result message, and a contact button offers to dial a fixed number.
 */
package com.pelririo.jszhipin.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityZpAppealBinding
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.util.parseToYMdHsDateString

class AppealActivity: BaseBindingActivity<ActivityZpAppealBinding>() {

    /**
     * Registered as a field so it exists before the activity starts; only an OK result is passed
     * on, any other result leaves this screen open.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK){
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
        // Missing extras fall back to empty strings, so the hint still renders, just with an empty
        // reason.
        val disableReason = intent.getStringExtra("disableReason") ?: ""
        val appealType = intent.getStringExtra("appealType") ?: ""
        // A null appeal means no appeal record exists, which selects the first branch below.
        val appeal = intent.getParcelableExtra<AppealEntity>("appeal")

        //当前是否已申诉过
        mBinding.apply {
            tvHint.text = "您的账号已被禁用，禁用原因：$disableReason。如仍需使用请在申诉中上传相关内容，等待平台处理。"

            if (appeal == null){
                flAppeal.visibility = View.GONE
                tvAppealInfo.visibility = View.GONE
                tvApply.visibility = View.VISIBLE

            } else{
                flAppeal.visibility = View.VISIBLE

                // Codes "1" and "2" both count as handled; any other value, including null or
                // empty, shows as still processing.
                tvStatus.text = if (appeal.disable.isNotEmptyy()
                    && (appeal.disable == "1" || appeal.disable == "2")) {
                    "已处理"
                }else{
                    "处理中"
                }

                tvApplyTime.text = appeal.createTime.parseToYHMDateString()

                // For example, disable "1" gives the unblocked message and disable "2" gives the
                // rejection message with its reason. Anything else gives an empty string, which
                // hides both the info and handle-time rows.
                val appealInfo = if (appeal.disable.isNotEmptyy()
                    && appeal.disable == "1") {
                    "您的账号已解禁"
                }else if (appeal.disable.isNotEmptyy()
                    && appeal.disable == "2"){
                    "您的申诉已被驳回，审核意见：${appeal.rejectReason.nullOrDefValue()}"
                }else{
                    ""
                }

                if (appealInfo.isNotEmptyy()){
                    tvAppealInfo.visibility = View.VISIBLE
                    tvHandleTime.visibility = View.VISIBLE
                    tvAppealInfo.text = appealInfo
                    tvHandleTime.text = appeal.handleTime.parseToYMdHsDateString()
                }else{
                    tvAppealInfo.visibility = View.GONE
                    tvHandleTime.visibility = View.GONE
                }

                // The apply button is hidden whenever a record exists, so a second appeal cannot
                // be started from this screen.
                tvApply.visibility = View.GONE
            }

            tvApply.onClick {
                //无申诉记录，需申诉
                mLauncher.launch(Intent(this@AppealActivity, AppealAddActivity::class.java).apply {
                    putExtra("appealType", appealType)
                })
            }

            //->联系客服
            tvConnect.onClick {
                SimpleBottomDialog(this@AppealActivity)
                    .setTitle("400-000-0000")
                    .setPositiveText("呼叫")
                    .setNegativeText("取消")
                    .setOnPositiveClickListener{
                        // Dialing happens only from the positive button; cancel just dismisses.
                        makeCall("400-000-0000")
                    }
                    .show()
            }
        }
    }
}
