/*
 * Shows a job seeker's resume built from data cached in BasicDataProxy. On create and on
 * pull-to-refresh it asks BioNoteVM for user info. The response observer writes the login user and
 * seekers info into BasicDataProxy, and updateUI then reads them back to fill every section. Each
 * editable section opens another screen through one shared result launcher. An OK result triggers
 * a fresh request, so edits made there show up on return.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.dp
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.databinding.ActivityZpBiographicalNotesBinding
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.view.zpuser.JobWantManageActivity
import com.pelririo.jszhipin.view.zpuser.UserInfoActivity
import com.pelririo.jszhipin.view.zpuser.WorkExpActivity
import com.pelririo.jszhipin.viewmodel.zpuser.BioNoteVM
import com.github.valnolin.mediax.SimplePictureSelector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BiographicalNotesActivity : Hilt_BiographicalNotesActivity<ActivityZpBiographicalNotesBinding>() {

    /**
     * Created on first use and scoped to this activity, so the same BioNoteVM and its LiveData
     * survive configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(BioNoteVM::class.java)
    }

    /**
     * Shared by every child screen below. Only an OK result reloads the data; a cancelled return
     * leaves the screen as it was. As a field initializer it registers during construction, before
     * the activity starts.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) mViewModel.reqGetUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // The result arrives through rspUserInfoLD, which is observed in initObserve, not as a
        // return value here.
        mViewModel.reqGetUserInfo()
    }

    override fun initObserve() {
        super.initObserve()

        // The same loading flag drives the swipe indicator for both the first load and
        // pull-to-refresh.
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        // loginUser and seekersInfo are stored independently. A success without seekersInfo still
        // saves the user and shows a toast.
        mViewModel.rspUserInfoLD.observe(this) { rsp ->
            if (rsp.isSuccess) {
                if (rsp.data!!.loginUser != null) {
                    BasicDataProxy.updateLoginUser(rsp.data!!.loginUser!!)
                }
                if (rsp.data!!.seekersInfo != null) {
                    BasicDataProxy.updateSeekersInfo(rsp.data!!.seekersInfo!!)
                } else {
                    showToast("获取简历信息失败")
                }
            } else showToast(rsp.errToastMsg)

            // Runs on failure too, rendering from the cache, so a failed refresh keeps showing the
            // last cached resume.
            updateUI()
        }
    }

    override fun initBinding() {
        mBinding.srlRefresh.setOnRefreshListener {
            mViewModel.reqGetUserInfo()
        }
        // Every entry point goes through mLauncher, so returning with OK from any of them reloads
        // the resume.
        mBinding.clUserInfo.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, UserInfoActivity::class.java))
        }
        mBinding.ivIntentionAdd.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, JobWantManageActivity::class.java))
        }
        mBinding.flSeekerStatus.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, JobWantManageActivity::class.java))
        }
        mBinding.flCurrent.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, WorkExpActivity::class.java))
        }
        mBinding.tvCurrentJobContent.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, WorkExpActivity::class.java))
        }
        mBinding.tvPhotoUpload.onClick {
            mLauncher.launch(Intent(this@BiographicalNotesActivity, BioUploadPhotoActivity::class.java))
        }
    }

    /**
     * If there is no cached seekers object or its seekersId is empty, no view is touched and the
     * layout keeps its earlier content.
     */
    private fun updateUI() {
        val currentSeekers = BasicDataProxy.getCurrentSeekersInfo()
        val currentUser = BasicDataProxy.getCurrentUserInfo()

        // 简历信息
        if (currentSeekers != null && isNotEmptyy(currentSeekers.seekersId)) {
            // 用户信息
            mBinding.ivUserIcon.loadHeadUrl(currentUser?.avatar)
            // "0" selects the men icon and any other non-empty value selects the women icon; an
            // empty value hides the whole frame.
            if (isNotEmptyy(currentSeekers.seekersGender)) {
                mBinding.flGender.visibility = View.VISIBLE
                mBinding.ivGender.setImageResource(when(currentSeekers.seekersGender!!) {
                    "0" -> R.mipmap.ic_zp_gender_men
                    else -> R.mipmap.ic_zp_gender_women
                })
            } else {
                mBinding.flGender.visibility = View.GONE
            }
            mBinding.tvName.text = currentSeekers.seekersName
            // Zero or negative years give "无经验" and drop the age part. For example, 3 work years,
            // age 25 and province "广东省" become "3年经验 • 25岁 • 广东", since dropLast(1) trims the
            // final character.
            val workYears = calculateYearsManually(currentSeekers.firstJobDate)
            val ageYears = calculateYearsManually(currentSeekers.seekersBirthday)
            val expStr = if(workYears > 0) "${workYears}年经验" else "无经验"
            val ageStr = if (ageYears > 0) " • ${ageYears}岁" else ""
            val nativeStr = if (isNotEmptyy(currentSeekers.nativePlaceProvince)) " • ${currentSeekers.nativePlaceProvince?.dropLast(1)}" else ""
            mBinding.tvInfo.text = "$expStr$ageStr$nativeStr"
            // Phone text falls back to empty when no user is cached.
            mBinding.tvConnect.text = "手机：${currentUser?.userName ?: ""}"

            // 求职状态
            mBinding.tvSeekerStatus.text = DataDictionaryConfig.getSeekerStatus(currentSeekers.seekersStatus)

            // 求职意向
            if (currentSeekers.intentionsList.isNullOrEmpty()) {
                mBinding.tvIntentionsNull.visibility = View.VISIBLE
                mBinding.llIntentions.visibility = View.GONE
            } else {
                mBinding.tvIntentionsNull.visibility = View.GONE
                mBinding.llIntentions.visibility = View.VISIBLE
                // Clearing first keeps repeated refreshes from stacking duplicate rows.
                mBinding.llIntentions.removeAllViews()
                currentSeekers.intentionsList!!.forEachIndexed { _, intention ->
                    val view = LayoutInflater.from(this).inflate(R.layout.item_zp_job_want, null)
                    view.findViewById<FrameLayout>(R.id.fl_content).setPadding(0, dp(12).toInt(), 0, 0)
                    view.findViewById<TextView>(R.id.tv_job).text = intention.jobTitle
                    // "全职" is fixed text; each salary bound goes through toSimpleSalary
                    // separately.
                    view.findViewById<TextView>(R.id.tv_info).text = "全职 | ${intention.seekersLocationCity} | ${toSimpleSalary(intention.desiredSalaryMin)}-${toSimpleSalary(intention.desiredSalaryMax)}"
                    view.onClick {
                        mLauncher.launch(Intent(this@BiographicalNotesActivity, JobWantManageActivity::class.java))
                    }
                    mBinding.llIntentions.addView(view)
                }
            }

            // 我的工作
            if (isNotEmptyy(currentSeekers.currentPosition) &&
                isNotEmptyy(currentSeekers.currentCity)) {

                // The block appears only when both position and city are non-empty. Otherwise it
                // is hidden, and tvCurrentJobContent shows "暂未填写" but stays clickable.
                mBinding.flCurrent.visibility = View.VISIBLE
                mBinding.tvCurrentJobName.text = currentSeekers.currentPosition
                mBinding.tvCurrentJobInfo.text = "${currentSeekers.currentCity} | ${toSimpleSalary(currentSeekers.currentSalaryMin)}-${toSimpleSalary(currentSeekers.currentSalaryMax)}"
                mBinding.tvCurrentJobContent.text = nullOrDefValue(currentSeekers.seekersExperience)
            } else {
                mBinding.flCurrent.visibility = View.GONE
                mBinding.tvCurrentJobContent.text = "暂未填写"
            }

            // 我的作品（图片）
            if (currentSeekers.photoUrlList.isNullOrEmpty()) {
                mBinding.sifImage.visibility = View.GONE
                mBinding.tvPhotoInfo.text = "您还未上传靓照 上传靓照可大幅提升工作机会"
            } else {
                mBinding.sifImage.visibility = View.VISIBLE
                // The true flag is passed through to setFormDetail together with the list of photo
                // URLs.
                mBinding.sifImage.setFormDetail(currentSeekers.photoUrlList!!, true)
                // Each click copies the photo list captured by this updateUI call into an
                // ArrayList and opens the preview at the clicked index.
                mBinding.sifImage.setOnImageClickListener {
                    val list = arrayListOf<String>()
                    list.addAll(currentSeekers.photoUrlList!!)
                    SimplePictureSelector.prevImage(this@BiographicalNotesActivity, list, it)
                }
                mBinding.tvPhotoInfo.text = "上传靓照可大幅提升工作机会"
            }
        }
    }

}
