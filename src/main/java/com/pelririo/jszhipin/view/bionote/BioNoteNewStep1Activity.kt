/*
 * Collects a job seeker's basic profile (name, gender, birthday, native province, height and
 * weight, work years and job-seeking status) as the first step of creating a profile. On start it
 * shows the cached seeker record, then requests fresh user info and redraws the form from it.
 * Pickers, buttons and the name field all write into the shared mCurrentSeekerEntity, and updateUI
 * repaints the views from that entity. The next button validates the entity and submits it. A
 * successful rspUpdateSeekerInfoLD response triggers another user-info fetch, whose observer
 * caches the result and opens Step3. If Step3 returns RESULT_OK, this step passes RESULT_OK back
 * and closes.
 */
package com.pelririo.jszhipin.view.bionote

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.PositionNormalDataConfig.AGE_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.HEIGHT_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.HEIGHT_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WEIGHT_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WEIGHT_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_START
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteNewStep1Binding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM
import com.github.valnolin.picker.date.DatePicker
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 创建履历Step1 - 编辑基本信息
 */
@AndroidEntryPoint
class BioNoteNewStep1Activity : Hilt_BioNoteNewStep1Activity<ActivityZpBioNoteNewStep1Binding>() {
    // region val

    private val mViewModel: CreateBioNoteVM by lazy {
        // Created on first use through ViewModelProvider, so it is scoped to this activity and
        // keeps its LiveData across configuration changes.
        ViewModelProvider(this)[CreateBioNoteVM::class.java]
    }

    private lateinit var mWorkYearPicker: TextPicker
    /**
     * Assigned inside the coroutine in initBinding, so this picker exists only after
     * getProvinceList has returned.
     */
    private lateinit var mJiGuanPicker: TextPicker
    private lateinit var mHWPicker: RangePicker
    private lateinit var mBirthPicker: DatePicker

    /**
     * Injected by Hilt. Used here only to load the province list for the native-place picker.
     */
    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val mLauncher =
        registerForActivityResult {
            // Only an OK result from Step3 ends this step, and it forwards RESULT_OK to whoever
            // started this activity.
            if (it.isResultOK()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    // endregion val

    // region field

    lateinit var mCurrentSeekerEntity: SeekersEntity

    // endregion field

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        // Falls back to an empty entity, so the picker and button handlers always have an
        // initialized object to write into.
        mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo() ?: SeekersEntity()

        mViewModel.reqDictDataJobTitle()

        // Its response arrives in rspUserInfoUnNaviLD, which refreshes the form without navigating
        // anywhere.
        mViewModel.reqGetUserInfoUnNavi()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // Second stage of saving: on success it re-fetches user info, and that observer decides
        // whether to move on to Step3.
        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            if (it.isSuccess) {
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // Navigation happens only when seekersInfo is present. The cache and
                // mCurrentSeekerEntity are replaced with the server's copy before Step3 is
                // launched.
                if (it.data!!.seekersInfo != null) {
                    BasicDataProxy.updateSeekersInfo(it.data!!.seekersInfo!!)
                    mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo() ?: SeekersEntity()
                    mLauncher.launch(Intent(this, BioNoteNewStep3Activity::class.java))
                } else {
                    showToast("获取信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspUserInfoUnNaviLD.observe(this) {
            if (it.isSuccess && it.data != null && it.data!!.seekersInfo != null) {
                BasicDataProxy.updateSeekersInfo(it.data!!.seekersInfo!!)
            }

            // Runs even when the request fails, so the form still shows the cached record, or an
            // empty one.
            mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo() ?: SeekersEntity()
            updateUI()
        }
    }

    override fun initBinding() {
        super.initBinding()

        // The latest selectable birthday is 31 December of the current year minus AGE_START. For
        // example, with AGE_START at 16 the newest allowed birthday falls sixteen calendar years
        // back.
        val maxBirthCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - AGE_START)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
        }

        mBirthPicker = DatePicker(this).apply {
            setTitle("请选择生日")
            // A null start leaves the earliest birthday unbounded.
            setDateRange(null, maxBirthCalendar.time)
            setOnDatePickedListener { birthday ->
                mCurrentSeekerEntity.seekersBirthday = birthday
                mBinding.tvBirthday.setText(birthday)
            }
        }

        // Runs on lifecycleScope, so the load is cancelled if the activity is destroyed before
        // getProvinceList returns.
        lifecycleScope.launch {
            val cityList = mCityUtil.getProvinceList()
            val showList = mutableListOf<String>()
            // The listener captures showList by reference, so it indexes the names added after the
            // picker is built. While cityList is null or empty, picking changes nothing.
            mJiGuanPicker = TextPicker(this@BioNoteNewStep1Activity).apply {
                setTitle("请选择籍贯")
                setOnItemPickedListener { position ->
                    if (!cityList.isNullOrEmpty()) {
                        mCurrentSeekerEntity.nativePlaceProvince = showList[position]
                        mBinding.tvJiGuan.setText(showList[position])
                    }
                }
            }
            if (!cityList.isNullOrEmpty()) {
                // Names keep cityList order, so a picked position indexes showList directly.
                showList.addAll(cityList.map { it.name })
                mJiGuanPicker.setDataSource(showList)
            }
        }

        val heightList = mutableListOf<String>()
        // Both ranges are inclusive, and each label carries a two-character unit suffix that is
        // stripped again when stored.
        for (i in HEIGHT_START..HEIGHT_END) heightList.add("${i}cm")
        val weightList = mutableListOf<String>()
        for (i in WEIGHT_START..WEIGHT_END) weightList.add("${i}kg")
        mHWPicker = RangePicker(this).apply {
            setTitle("请选择身高体重")
            setRangeData(heightList, weightList)
            setOnItemPickedListener { first, second ->
                mCurrentSeekerEntity.seekersHeight = heightList[first].dropLast(2)
                mCurrentSeekerEntity.seekersWeight = weightList[second].dropLast(2)
                mBinding.tvHeightWeight.setText("${heightList[first]} ${weightList[second]}")
            }
        }

        // Index 0 is the no-experience entry, and the listener treats the picked position itself
        // as the number of years to subtract.
        val workYearList = mutableListOf<String>("无经验")
        for (i in WORK_YEAR_START..WORK_YEAR_END) workYearList.add("${i}年")
        mWorkYearPicker = TextPicker(this).apply {
            setTitle("请选择工作年限")
            setDataSource(workYearList)
            setOnItemPickedListener { position ->
                val currentWorkDateString =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Today's date as firstJobDate makes calculateYearsManually yield zero, which
                // updateUI shows as the no-experience label.
                if (position == 0) {
                    mCurrentSeekerEntity.firstJobDate = currentWorkDateString
                } else {
                    // firstJobDate is today's date with its year moved back by the picked number
                    // of years. If the current year is 2030 and position 3 is picked, "2030-MM-DD"
                    // becomes "2027-MM-DD", with 29 February falling back to 28 February.
                    val workDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(Calendar.getInstance().apply { add(Calendar.YEAR, -position) }.time)
                    mCurrentSeekerEntity.firstJobDate = workDateString
                }
                // The label comes from the list entry, not from the stored date.
                mBinding.tvWorkYear.setText(workYearList[position])
            }
        }

        // Gender is stored as "0" or "1". updateUI highlights the first button for "0" and the
        // second for any other non-empty value.
        mBinding.tvGenderMen.onClick {
            mCurrentSeekerEntity.seekersGender = "0"
            updateUI()
        }
        mBinding.tvGenderWomen.onClick {
            mCurrentSeekerEntity.seekersGender = "1"
            updateUI()
        }
        mBinding.tvBirthday.onClick {
            // Closes the soft keyboard that the name field may have opened before the picker
            // dialog appears. The other picker buttons do the same.
            hideKeyboard()
            mBirthPicker.show()
        }
        mBinding.tvJiGuan.onClick {
            hideKeyboard()
            mJiGuanPicker.show()
        }
        mBinding.tvHeightWeight.onClick {
            hideKeyboard()
            mHWPicker.show()
        }
        mBinding.tvWorkYear.onClick {
            hideKeyboard()
            mWorkYearPicker.show()
        }
        // The four status buttons each store one code from "0" to "3", and updateUI highlights
        // exactly the matching button.
        mBinding.tvStateLzssdg.onClick {
            mCurrentSeekerEntity.seekersStatus = "1"
            updateUI()
        }
        mBinding.tvStateZzyndg.onClick {
            mCurrentSeekerEntity.seekersStatus = "0"
            updateUI()
        }
        mBinding.tvStateZzkljh.onClick {
            mCurrentSeekerEntity.seekersStatus = "2"
            updateUI()
        }
        mBinding.tvStateZzzbkl.onClick {
            mCurrentSeekerEntity.seekersStatus = "3"
            updateUI()
        }

        mBinding.tvAction.onClick {
            onActionNext()
        }
    }

    /**
     * Only non-empty fields are written, so an empty field leaves its view unchanged. Gender and
     * status clicks also call this, so a non-empty stored name replaces whatever is typed in
     * etName at that moment.
     */
    private fun updateUI() {
        if (mCurrentSeekerEntity.seekersName.isNotEmptyy()) {
            mBinding.etName.text.clear()
            mBinding.etName.text.append(mCurrentSeekerEntity.seekersName)
        }

        if (mCurrentSeekerEntity.seekersGender.isNotEmptyy()) {
            if (mCurrentSeekerEntity.seekersGender == "0") {
                mBinding.tvGenderMen.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvGenderMen.setTextColor(Color.WHITE)

                mBinding.tvGenderWomen.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvGenderWomen.setTextColor(0xff666666.toInt())
            } else {
                mBinding.tvGenderWomen.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvGenderWomen.setTextColor(Color.WHITE)

                mBinding.tvGenderMen.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvGenderMen.setTextColor(0xff666666.toInt())
            }
        }

        if (mCurrentSeekerEntity.seekersBirthday.isNotEmptyy()) {
            mBinding.tvBirthday.setText(mCurrentSeekerEntity.seekersBirthday)
        }

        if (mCurrentSeekerEntity.nativePlaceProvince.isNotEmptyy()) {
            mBinding.tvJiGuan.setText(mCurrentSeekerEntity.nativePlaceProvince)
        }

        if (mCurrentSeekerEntity.seekersHeight.isNotEmptyy() && mCurrentSeekerEntity.seekersWeight.isNotEmptyy()) {
            mBinding.tvHeightWeight.setText("${mCurrentSeekerEntity.seekersHeight}cm ${mCurrentSeekerEntity.seekersWeight}kg")
        }

        if (mCurrentSeekerEntity.firstJobDate.isNotEmptyy()) {
            // Converts the stored first-job date back into whole years. Zero or fewer shows the
            // no-experience label, otherwise for example "3年".
            val workYears = calculateYearsManually(mCurrentSeekerEntity.firstJobDate!!)
            mBinding.tvWorkYear.setText(if (workYears > 0) "${workYears}年" else "无经验")
        }

        if (mCurrentSeekerEntity.seekersStatus.isNotEmptyy()) {
            // Each status button is checked separately. A value outside "0" to "3" leaves all four
            // greyed.
            if (mCurrentSeekerEntity.seekersStatus == "0") {
                mBinding.tvStateZzyndg.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzyndg.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzyndg.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzyndg.setTextColor(0xff666666.toInt())
            }
            if (mCurrentSeekerEntity.seekersStatus == "1") {
                mBinding.tvStateLzssdg.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateLzssdg.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateLzssdg.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateLzssdg.setTextColor(0xff666666.toInt())
            }
            if (mCurrentSeekerEntity.seekersStatus == "2") {
                mBinding.tvStateZzkljh.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzkljh.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzkljh.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzkljh.setTextColor(0xff666666.toInt())
            }
            if (mCurrentSeekerEntity.seekersStatus == "3") {
                mBinding.tvStateZzzbkl.setBackgroundResource(R.drawable.bg_btn_purple_light)
                mBinding.tvStateZzzbkl.setTextColor(Color.WHITE)
            } else {
                mBinding.tvStateZzzbkl.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvStateZzzbkl.setTextColor(0xff666666.toInt())
            }
        }
    }

    /**
     * Checks run in form order. The first failure shows its toast and returns, and the entity is
     * not modified until every check passes.
     */
    private fun onActionNext() {
        if (mBinding.etName.text.toString().isEmptyy()) {
            showToast("请输入姓名")
            return
        } else if (!"""\p{IsHan}{2,10}""".toRegex().matches(mBinding.etName.text.toString())) {
            showToast("请输入2-10个汉字姓名")
            return
        }
        if (mCurrentSeekerEntity.seekersGender.isEmptyy()) {
            showToast("请选择性别")
            return
        }
        if (mCurrentSeekerEntity.seekersBirthday.isEmptyy()) {
            showToast("请选择出生年月")
            return
        }
        if (mCurrentSeekerEntity.seekersHeight.isEmptyy() || mCurrentSeekerEntity.seekersWeight.isEmptyy()) {
            showToast("请选择身高体重")
            return
        }
        if (mCurrentSeekerEntity.firstJobDate.isEmptyy()) {
            showToast("请选择工作年限")
            return
        }
        if (mCurrentSeekerEntity.seekersStatus.isEmptyy()) {
            showToast("请选择求职状态")
            return
        }
        // The name is copied from the EditText only here, after validation, because no listener
        // writes it into the entity earlier.
        mCurrentSeekerEntity.seekersName = mBinding.etName.text.toString()
        if (mCurrentSeekerEntity.isAuth.isEmptyy()) {
            // Fills isAuth with "-1" and userId from the current user info only when they are
            // empty. An existing value is kept, and userId stays null if there is no current user.
            mCurrentSeekerEntity.isAuth = "-1"
        }
        if (mCurrentSeekerEntity.userId.isEmptyy()) {
            mCurrentSeekerEntity.userId = BasicDataProxy.getCurrentUserInfo()?.userId
        }
        // This activity moves on only after rspUpdateSeekerInfoLD reports success and the
        // following user-info fetch returns seekersInfo.
        mViewModel.reqAddJobSeekers(mCurrentSeekerEntity)
    }
}
