/*
 * Lets the user write a job description and returns it to the caller as the "content" result extra
 * with RESULT_OK. The title bar's action button refuses to return empty text. Text passed in under
 * the same "content" extra is loaded into the field first. A row of fixed section labels inserts
 * the chosen heading, followed by a colon, at the cursor. After a short delay the field takes
 * focus and the soft keyboard opens.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.android.basecore.util.dp
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpCreateJobContentBinding
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * Description: 发布职位描述
 */
class CreateJobContentActivity : BaseBindingActivity<ActivityZpCreateJobContentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setOnActionClickListener {
            if (mBinding.etContent.text.toString().isEmptyy()) {
                showToast("请先填写岗位描述")
                return@setOnActionClickListener
            }
            val intent = Intent()
            intent.putExtra("content", mBinding.etContent.text.toString())
            this@CreateJobContentActivity.setResult(Activity.RESULT_OK, intent)
            this@CreateJobContentActivity.finish()
        }
        setupSimpleTitleView(mBinding.stvTitle)
        // Focus and the keyboard request run 300 ms after onCreate has returned, not straight
        // away.
        postDelay({
            mBinding.apply {
                etContent.requestFocus()
                val imm3 =
                    etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm3.showSoftInput(etContent, 0)
            }
        }, 300L)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.apply {
            etContent.isFocusable = true
            etContent.isFocusableInTouchMode = true
            intent?.let { intent ->
                if (intent.hasExtra("content")) {
                    val content = intent.getStringExtra("content")
                    if (content.isNotEmptyy()) {
                        etContent.append(content)
                    }
                }
            }
            // Old labels are cleared first so that running this again does not add a second row.
            llContent.removeAllViews()
            val strs = mutableListOf<String>(
                "岗位职责",
                "任职要求",
                "工作时间",
                "提成规则",
                "包吃包住",
                "其他要求"
            )
            for (ri in strs.indices) {
                val tvItem = TextView(this@CreateJobContentActivity)
                // Each label is 64×24 dp with a 10 dp right margin, and only the first has a 10 dp
                // left margin. This gives a 10 dp gap at both ends and between labels.
                val lp = LinearLayout.LayoutParams(64.dp.toInt(), 24.dp.toInt())
                lp.setMargins(
                    if (ri == 0) 10.dp.toInt() else 0,
                    0,
                    10.dp.toInt(),
                    0
                )
                tvItem.layoutParams = lp
                tvItem.gravity = Gravity.CENTER
                tvItem.setBackgroundResource(R.drawable.bg_blue_light_r3)
                tvItem.text = strs[ri]
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tvItem.setTextColor(0xFF555555.toInt())
                tvItem.setOnClickListener {
                    // When selectionStart is negative there is no cursor position, and the tap
                    // does nothing.
                    val index = etContent.selectionStart
                    if (index >= 0) {
                        // The check looks at the whole text, not the cursor. For example, with
                        // "abc" and the cursor at 3, tapping 岗位职责 gives "abc\n岗位职责：". With an
                        // empty field it gives just "岗位职责：".
                        if (etContent.text.toString().isNotEmptyy()) {
                            etContent.text.insert(index, "\n" + strs[ri] + "：")
                        } else {
                            etContent.text.insert(index, strs[ri] + "：")
                        }
                    }
                }
                llContent.addView(tvItem)
            }
        }

    }


}
