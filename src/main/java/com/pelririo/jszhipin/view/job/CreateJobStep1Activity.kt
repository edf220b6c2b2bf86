/*
 * Runs the first step of creating or editing a job posting, keeping all input in
 * mCurrentJobEntity: a type code ("0" from tvTyQz, "1" from tvTyJz), a title chosen from a picker,
 * and the responsibilities text returned by CreateJobContentActivity. onCreate starts a title
 * dictionary request and a membership-count request. The observers registered in initObserve fill
 * the picker and the hint from those responses. The action button checks the title and content,
 * then passes the entity to CreateJobStep2Activity. Results come back through mLauncher, and
 * mRightLauncher asks for the count again after a visit to VipCenterActivity.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpJobAddStep1Binding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.listData
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM
import com.pelririo.jszhipin.widget.VipOpenDialog
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateJobStep1Activity : Hilt_CreateJobStep1Activity<ActivityZpJobAddStep1Binding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[CreateJobVM::class.java] }

    /**
     * Holds only the titles shown in the picker, so a picked position is an index into this list.
     */
    private val mPickerDataJobTitle = mutableListOf<JobTitleEntity>()
    /**
     * Assigned in initBinding; the title observer calls setDataSource on it, so it must exist
     * before a dictionary response arrives.
     */
    private lateinit var mJobTitlePicker: TextPicker
    /**
     * The entity edited across steps; it is replaced when step 2 returns a "job" extra.
     */
    private lateinit var mCurrentJobEntity: JobPositionEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        mViewModel.reqDictDataJobTitle()

        // A missing extra and a null parcelable both give a fresh entity, whose empty positionsId
        // marks a new posting.
        mCurrentJobEntity = if (intent.hasExtra("job")) {
            intent.getParcelableExtra("job") ?: JobPositionEntity()
        } else {
            JobPositionEntity()
        }

        // The count key follows the mode: an empty positionsId means adding, anything else means
        // updating.
        if (mCurrentJobEntity.positionsId.isEmptyy()) {
            mViewModel.reqGetMembershipPlansNum("addJobPositions")
        } else {
            mViewModel.reqGetMembershipPlansNum("updateJobPositions")
        }

        // Besides filling the views, updateUI sets positionsType to "0" when it is empty.
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.rspDictDataJobTitleLD.observe(this) {
            if (it.isSuccess) {
                it.listData.run {
                    mPickerDataJobTitle.clear()
                    // Only titles with a name are kept so picker positions match this list
                    mPickerDataJobTitle.addAll(filter {
                        it.positionsName.isNotEmptyy()
                    })
                    // Names are mapped in list order, so picker position n shows
                    // mPickerDataJobTitle[n].
                    mJobTitlePicker.setDataSource(mPickerDataJobTitle.map { item ->
                        item.positionsName!!
                    })
                }
            }
        }

        mViewModel.rspGetMembershipPlansNumLD.observe(this) {
            // On failure or null data the hint text is cleared, but its visibility is left
            // unchanged.
            if (it.isSuccess && it.data != null) {
                it.data?.let { item -> noticeVipRightsNum(item) }
            } else {
                mBinding.tvHint.setText("")
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        mJobTitlePicker = TextPicker(this).apply {
            setTitle("请选择岗位名称")
            setOnItemPickedListener { position ->
                mBinding.tvJobTitle.setFormValue(mPickerDataJobTitle[position].positionsName)
                mCurrentJobEntity.jobTitle = mPickerDataJobTitle[position].positionsName
            }
        }

        mBinding.tvHint.onClick {
            mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
        }

        mBinding.tvTyQz.onClick {
            mCurrentJobEntity.positionsType = "0"
            updateUI()
        }

        mBinding.tvTyJz.onClick {
            mCurrentJobEntity.positionsType = "1"
            updateUI()
        }

        mBinding.tvJobTitle.setOnFromClickListener {
            mJobTitlePicker.show()
        }

        mBinding.tvContent.setOnFromClickListener {
            // Sends the current responsibilities, or an empty string when they are null.
            mLauncher.launch(Intent(this, CreateJobContentActivity::class.java).apply {
                putExtra("content", mCurrentJobEntity.jobResponsibilities ?: "")
            })
        }

        // The title is checked before the content, so only the first missing field is reported.
        mBinding.tvAction.onClick {
            if (mCurrentJobEntity.jobTitle.isEmptyy()) {
                showToast("请先选择岗位名称")
                return@onClick
            }

            if (mCurrentJobEntity.jobResponsibilities.isEmptyy()) {
                showToast("请先填写工作内容")
                return@onClick
            }

            // Uses the same launcher as the content page, so the step 2 result is handled by
            // mLauncher's branches.
            mLauncher.launch(Intent(this, CreateJobStep2Activity::class.java).apply {
                putExtra("job", mCurrentJobEntity)
            })
        }
    }

    /**
     * Tells results apart by their extras. For example, a "content" result holding an empty string
     * is ignored and the earlier text is kept.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            if (it.data?.hasExtra("content") == true) {
                val content = it.data?.getStringExtra("content") ?: ""
                if (content.isNotEmptyy()) {
                    mBinding.tvContent.setFormValue(content)
                    mCurrentJobEntity.jobResponsibilities = content
                }
            } else if (it.data?.hasExtra("job") == true) {
                // Only the entity is replaced here; the views keep the values they already show.
                mCurrentJobEntity = it.data!!.getParcelableExtra("job") ?: JobPositionEntity()
            } else {
                // An OK result with neither extra finishes this step with RESULT_OK as well.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The count is requested again only on an OK result, using the same add or update key as
     * onCreate.
     */
    private val mRightLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            if (mCurrentJobEntity.positionsId.isEmptyy()) {
                mViewModel.reqGetMembershipPlansNum("addJobPositions")
            } else {
                mViewModel.reqGetMembershipPlansNum("updateJobPositions")
            }
        }
    }

    /**
     * Any non-empty type other than "0" (for example "1") styles tvTyJz as selected and tvTyQz as
     * unselected.
     */
    private fun updateUI() {
        if (mCurrentJobEntity.positionsType.isNotEmptyy()) {
            if (mCurrentJobEntity.positionsType == "0") {
                mBinding.tvTyQz.run {
                    setBackgroundResource(R.drawable.bg_btn_purple_light)
                    setTextColor(Color.WHITE)
                }
                mBinding.tvTyJz.run {
                    setBackgroundResource(R.drawable.bg_grey6_r5)
                    setTextColor(0xFF666666.toInt())
                }
            } else {
                mBinding.tvTyJz.run {
                    setBackgroundResource(R.drawable.bg_btn_purple_light)
                    setTextColor(Color.WHITE)
                }
                mBinding.tvTyQz.run {
                    setBackgroundResource(R.drawable.bg_grey6_r5)
                    setTextColor(0xFF666666.toInt())
                }
            }
        } else {
            // When the type is empty it is set to "0" without restyling, so the buttons keep their
            // layout styling until a type is clicked.
            mCurrentJobEntity.positionsType = "0"
        }

        if (mCurrentJobEntity.jobTitle.isNotEmptyy()) {
            mBinding.tvJobTitle.setFormValue(mCurrentJobEntity.jobTitle)
        }

        if (mCurrentJobEntity.jobResponsibilities.isNotEmptyy()) {
            mBinding.tvContent.setFormValue(mCurrentJobEntity.jobResponsibilities)
        }
    }

    /**
     * Handles three cases: -1 asks to open VIP after 300 ms, 0 reports that the count is used up
     * after 500 ms, and any other count such as 3 hides the hint.
     */
    private fun noticeVipRightsNum(num: Int) {
        when (num) {
            -1 -> {
                mBinding.tvHint.visibility = View.VISIBLE
                mBinding.tvHint.setText("提示：请先开通VIP，享会员权益")
                this@CreateJobStep1Activity.postDelay({
                    // Both dialogs open VipCenterActivity through mRightLauncher, so returning
                    // with OK refreshes the count.
                    VipOpenDialog(this).setOnActionClick {
                        mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
                    }.show()
                }, 300)
            }
            0 -> {
                mBinding.tvHint.visibility = View.VISIBLE
                var hint = ""
                // The wording follows the same add or update distinction used to pick the count
                // key.
                if (mCurrentJobEntity.positionsId.isEmptyy()) {
                    mBinding.tvHint.setText("提示：「发布岗位」权益次数不足")
                    hint = "「发布岗位」权益次数不足，请查看VIP权益次数"
                } else {
                    mBinding.tvHint.setText("提示：「更新岗位」权益次数不足")
                    hint = "「更新岗位」权益次数不足，请查看VIP权益次数"
                }
                this@CreateJobStep1Activity.postDelay({
                    SimpleBottomDialog(this).setTitle(hint).setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener {
                            mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
                        }.show()
                }, 500)
            }
            else -> {
                mBinding.tvHint.visibility = View.GONE
            }
        }
    }

}
