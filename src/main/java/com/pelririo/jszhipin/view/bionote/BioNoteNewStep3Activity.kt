/*
 * Collects a job seeker's current city, job title, monthly salary range and experience text, then
 * saves them and opens the next step. The pickers write straight into mCurrentSeekerEntity, which
 * starts from BasicDataProxy's cached seeker or a blank one. Next validates it and sends it
 * through CreateBioNoteVM. A successful update triggers a user-info reload, which refreshes the
 * cache and launches BioNoteNewStep4Activity. A RESULT_OK coming back from that step closes this
 * screen with RESULT_OK too.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_START
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteNewStep3Binding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM
import com.pelririo.jszhipin.widget.region.OnRegionSelectListener
import com.pelririo.jszhipin.widget.region.PickerType
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BioNoteNewStep3Activity : Hilt_BioNoteNewStep3Activity<ActivityZpBioNoteNewStep3Binding>() {
    /**
     * Shared by every picker listener and by onNextClick; assigned in onCreate, so picks must not
     * happen before then.
     */
    private lateinit var mCurrentSeekerEntity: SeekersEntity

    @Inject
    lateinit var mCityUtil: CityUtil
    private lateinit var mCityPicker: RegionSelectDialog
    private lateinit var mJobTitlePicker: TextPicker
    private lateinit var mMoneyPicker: RangePicker

    private val mViewModel by lazy {
        ViewModelProvider(this).get(CreateBioNoteVM::class.java)
    }

    /**
     * Filtered job titles; the picker's index from setOnItemPickedListener is used directly
     * against this list.
     */
    private val mPickerDataJobTitle = ArrayList<JobTitleEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // mCityPicker is lateinit and assigned in initBinding, so this line relies on initBinding
        // having run inside super.onCreate; otherwise it throws
        // UninitializedPropertyAccessException.
        mCityPicker.setup(mCityUtil)
        mViewModel.reqDictDataJobTitle()
        mCurrentSeekerEntity = BasicDataProxy.currentSeekersInfo ?: SeekersEntity()
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        // The save response does not carry the updated seeker, so on success the full user info is
        // fetched again.
        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            if (it.isSuccess) {
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // A successful response without seekersInfo falls through the elvis to the failure
                // toast instead of navigating.
                it.data!!.seekersInfo?.apply {
                    BasicDataProxy.updateSeekersInfo(this)
                    mLauncher.launch(Intent(this@BioNoteNewStep3Activity,
                        BioNoteNewStep4Activity::class.java))
                } ?: showToast("获取信息失败")

            } else {
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspDictDataJobTitleLD.observe(this) { response ->
            if (response.isSuccess) {
                val data = response.getListData()
                mPickerDataJobTitle.clear()
                // Keep only named entries so picker indices match this list
                mPickerDataJobTitle.addAll(data.filter { it.positionsName.isNotEmptyy() })
                mJobTitlePicker.setDataSource(mPickerDataJobTitle.map { it.positionsName!! })
            }
        }
    }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * reaches STARTED.
     */
    private val mLauncher =
        registerForActivityResult {
            // Only a RESULT_OK from step 4 finishes this step; backing out of step 4 leaves this
            // screen open.
            if (it.isResultOK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun initBinding() {
        super.initBinding()
        mJobTitlePicker = TextPicker(this).apply {
            setTitle("请选择岗位名称")
            setOnItemPickedListener {
                mBinding.tvJob.text = mPickerDataJobTitle[it].positionsName
                mCurrentSeekerEntity.currentPosition = mPickerDataJobTitle[it].positionsName
            }
        }
        // Labels are each integer in SALARY_START..SALARY_END with a K suffix, e.g. 5 becomes
        // "5K".
        val moneys = ArrayList<String>().apply {
            for (i in SALARY_START..SALARY_END) {
                add("${i}K")
            }
        }
        mMoneyPicker = RangePicker(this).apply {
            setTitle("薪资范围(月薪，单位千元)")
            setRangeData(moneys, true)
            setOnItemPickedListener { first, second ->
                mCurrentSeekerEntity.currentSalaryMin = moneys[first].dropLast(1)
                mCurrentSeekerEntity.currentSalaryMax = moneys[second].dropLast(1)
                mBinding.tvMoney.text = "${moneys[first]} - ${moneys[second]}"
            }
        }

        mCityPicker = RegionSelectDialog(this).apply {
            setTitle("请选择工作城市")
            // At most one city can be selected, so the listener reads only data[0].
            setSelectRegionMaxNum(1)
            setSelectType(PickerType.Region_City)
            setOnRegionSelectListener(object : OnRegionSelectListener {
                override fun onRegionSelected(data: List<CityEntity>) {
                    mCurrentSeekerEntity.currentCity = data[0].name
                    mBinding.tvCity.text = data[0].name
                }

            })
        }

        mBinding.tvCity.onClick { mCityPicker.show() }
        mBinding.tvJob.onClick { mJobTitlePicker.show() }
        mBinding.tvMoney.onClick { mMoneyPicker.show() }
        // Skipping opens step 4 without validating or saving anything entered here.
        mBinding.tvPass.onClick {
            mLauncher.launch(Intent(this, BioNoteNewStep4Activity::class.java))
        }
        mBinding.tvNext.onClick { onNextClick() }

    }

    private fun onNextClick() {
        // Checks run in order city, position, salary, and only the first missing field is
        // reported.
        when {
            mCurrentSeekerEntity.currentCity.isEmptyy() -> showToast("请选择当前工作城市")
            mCurrentSeekerEntity.currentPosition.isEmptyy() -> showToast("请选择当前工作岗位")
            mCurrentSeekerEntity.currentSalaryMin.isEmptyy() || mCurrentSeekerEntity.currentSalaryMax.isEmptyy() -> showToast("请选择当前月薪")
            else -> {
                // Experience text is optional and is copied even when blank.
                mCurrentSeekerEntity.seekersExperience = mBinding.etContent.text.toString()
                mViewModel.reqAddJobSeekers(mCurrentSeekerEntity)
            }
        }
    }

    /**
     * Fills the views from the loaded seeker so a partly completed profile shows its earlier
     * choices.
     */
    private fun updateUI() {
        if (mCurrentSeekerEntity.currentCity.isNotEmptyy()) mBinding.tvCity.text =
            mCurrentSeekerEntity.currentCity
        if (mCurrentSeekerEntity.currentPosition.isNotEmptyy()) mBinding.tvJob.text =
            mCurrentSeekerEntity.currentPosition
        // The stored salary values have no unit, so K is added back to match the picker's display
        // format.
        if (mCurrentSeekerEntity.currentSalaryMin.isNotEmptyy() && mCurrentSeekerEntity.currentSalaryMax.isNotEmptyy()) mBinding.tvMoney.text =
            "${mCurrentSeekerEntity.currentSalaryMin}K - ${mCurrentSeekerEntity.currentSalaryMax}K"
        // append adds to whatever the field already holds rather than replacing it.
        if (mCurrentSeekerEntity.seekersExperience.isNotEmptyy()) mBinding.etContent.text.append(
            mCurrentSeekerEntity.seekersExperience
        )
    }
}
