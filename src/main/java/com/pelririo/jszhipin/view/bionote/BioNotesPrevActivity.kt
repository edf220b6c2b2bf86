/*
 * Shows a read-only preview of one job seeker's résumé. On creation and on each pull-to-refresh,
 * onRefreshRequested reads the "seekersId" extra and asks BioNoteVM to load that seeker. Two
 * LiveData observers handle the result: the loading flag drives the refresh spinner, and the
 * response either fills the header, intentions, current-job and photo sections or shows an error
 * toast. initBinding hides the edit, add and upload controls so the page cannot be changed here.
 */
package com.pelririo.jszhipin.view.bionote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.android.basecore.util.dp
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.databinding.ActivityZpBiographicalNotesBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM
import com.github.valnolin.mediax.SimplePictureSelector

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioNotesPrevActivity : Hilt_BioNotesPrevActivity<ActivityZpBiographicalNotesBinding>() {

    /**
     * Created lazily on first use and scoped to this activity, so refreshes reuse the same
     * BioNoteVM.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(BioNoteVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Triggers the first load without waiting for a pull gesture.
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            // The spinner follows the view model's loading flag, so it stops after both success
            // and failure.
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.rspSeekerInfoLD.observe(this) {
            if (it.isSuccess) {
                updateUI(it.data)
            } else {
                // On failure, content that is already shown stays on screen.
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // Preview mode: hide all editing entries
        mBinding.ivUserInfoEdit.visibility = View.GONE
        mBinding.ivIntentionAdd.visibility = View.GONE
        mBinding.tvPhotoUpload.visibility = View.GONE

    }

    private fun onRefreshRequested() {
        // A missing extra becomes an empty id, and the request is still sent.
        val seekerId: String = intent.getStringExtra("seekersId") ?: ""
        mViewModel.reqGetJobSeekersInfo(seekerId)
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun updateUI(seekersEntity: SeekersEntity?) {
        // A null entity or an empty seekersId leaves every view unchanged.
        if (seekersEntity != null && seekersEntity.seekersId.isNotEmptyy()) {
            // head
            mBinding.ivUserIcon.loadHeadUrl(seekersEntity.avatar)
            if (seekersEntity.seekersGender.isNotEmptyy()) {
                mBinding.flGender.visibility = View.VISIBLE
                // "0" selects the men icon; any other non-empty value selects the women icon.
                mBinding.ivGender.setImageResource(
                    if (seekersEntity.seekersGender!! == "0") R.mipmap.ic_zp_gender_men else R.mipmap.ic_zp_gender_women
                )
            } else {
                mBinding.flGender.visibility = View.GONE
            }
            mBinding.tvName.text = seekersEntity.seekersName
            val wzmYears = seekersEntity.firstJobDate.calculateYearsManually()
            val wzmAges = seekersEntity.seekersBirthday.calculateYearsManually()
            // Values of zero or below drop the number. For example, 3 years, age 28 and province
            // "广东省" give "3年经验 • 28岁 • 广东", because dropLast(1) removes the last character.
            val age1 = if (wzmYears > 0) "${wzmYears}年经验" else "无经验"
            val age2 = if (wzmAges > 0) " • ${wzmAges}岁" else ""
            val areaStr =
                if (seekersEntity.nativePlaceProvince.isNotEmptyy()) " • ${seekersEntity.nativePlaceProvince?.dropLast(1)}" else ""
            mBinding.tvInfo.text = "${age1}${age2}${areaStr}"
            // The contact button is hidden in preview.
            mBinding.tvConnect.visibility = View.GONE
            mBinding.tvSeekerStatus.text =
                DataDictionaryConfig.getSeekerStatus(seekersEntity.seekersStatus)

            // 意向
            if (seekersEntity.intentionsList.isNullOrEmpty()) {
                mBinding.tvIntentionsNull.visibility = View.VISIBLE
                mBinding.llIntentions.visibility = View.GONE
            } else {
                mBinding.tvIntentionsNull.visibility = View.GONE
                mBinding.llIntentions.visibility = View.VISIBLE
                // Clears earlier rows so a refresh does not append duplicates.
                mBinding.llIntentions.removeAllViews()
                for (i in seekersEntity.intentionsList!!.indices) {
                    val entity = seekersEntity.intentionsList!![i]
                    val mItemView =
                        LayoutInflater.from(this).inflate(R.layout.item_zp_job_want, null).apply {
                            findViewById<FrameLayout>(R.id.fl_content).setPadding(
                                0,
                                12.dp().toInt(),
                                0,
                                0
                            )
                            findViewById<TextView>(R.id.tv_job).text = entity.jobTitle
                            // Each row shows "全职", the city, and the salary range formatted by
                            // toSimpleSalary at both ends.
                            findViewById<TextView>(R.id.tv_info).text =
                                "全职 | ${entity.seekersLocationCity} | ${entity.desiredSalaryMin.toSimpleSalary()}-${entity.desiredSalaryMax.toSimpleSalary()}"

                        }
                    mBinding.llIntentions.addView(mItemView)
                }
            }

            // 当前
            if (seekersEntity.currentPosition.isNotEmptyy() && seekersEntity.currentCity.isNotEmptyy()) {
                mBinding.flCurrent.visibility = View.VISIBLE
                mBinding.tvCurrentJobName.text = seekersEntity.currentPosition
                mBinding.tvCurrentJobInfo.text =
                    "${seekersEntity.currentCity} | ${seekersEntity.currentSalaryMin.toSimpleSalary()}-${seekersEntity.currentSalaryMax.toSimpleSalary()}"
                mBinding.tvCurrentJobContent.text = seekersEntity.seekersExperience.nullOrDefValue()
            } else {
                mBinding.flCurrent.visibility = View.GONE
                mBinding.tvCurrentJobContent.text = "暂未填写"
            }


            // 简历照片
            if (!seekersEntity.photoUrlList.isNullOrEmpty()) {
                mBinding.sifImage.setFormDetail(seekersEntity.photoUrlList!!, true)
                mBinding.sifImage.setOnImageClickListener {
                    // Copies the photo list into an ArrayList for the previewer and passes on the
                    // click listener's argument.
                    val currentModel = ArrayList(seekersEntity.photoUrlList!!)
                    SimplePictureSelector.prevImage(this@BioNotesPrevActivity, currentModel, it)
                }
                mBinding.tvPhotoInfo.visibility = View.GONE
            } else {
                // With no photos, only the hint text is shown.
                mBinding.tvPhotoInfo.visibility = View.VISIBLE
                mBinding.tvPhotoInfo.text = "暂未上传靓照~"
            }


        }
    }

}
