/*
 * Screen for editing a job seeker's current city, job title, monthly salary range and work
 * description. onCreate loads the stored seeker record, or a blank one, and fills the form with
 * it. Three pickers, built in initBinding, write each choice both into the shared
 * mCurrentSeekerEntity and onto its form field. The job-title list comes from a dictionary request
 * whose reply is observed in initObserve. onActionClick checks every field before sending the
 * record, and a successful update reply returns RESULT_OK and closes the screen.
 */
package com.pelririo.jszhipin.view.zpuser

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpWorkExpBinding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zp.WorkExpVM
import com.pelririo.jszhipin.widget.region.OnRegionSelectListener
import com.pelririo.jszhipin.widget.region.PickerType
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorkExpActivity : Hilt_WorkExpActivity<ActivityZpWorkExpBinding>() {

    private val mViewModel: WorkExpVM by lazy {
        ViewModelProvider(this)[WorkExpVM::class.java]
    }

    @Inject
    lateinit var mCityUtil: CityUtil

    private lateinit var mCityPicker: RegionSelectDialog

    private lateinit var mJobTitlePicker: TextPicker
    private val mPickerDataJobTitle: MutableList<JobTitleEntity> = mutableListOf()

    private lateinit var mMoneyPicker: RangePicker

    /**
     * Shared by the picker listeners, updateUI and onActionClick; it is assigned in onCreate, so
     * it must not be read before then.
     */
    private lateinit var mCurrentSeekerEntity: SeekersEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.reqDictDataJobTitle()
        // mCityPicker is lateinit, so this call relies on initBinding having built it during
        // super.onCreate.
        mCityPicker.setup(mCityUtil)
        // With no stored seeker, the form starts from a new entity and every validation check in
        // onActionClick begins unmet.
        mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo() ?: SeekersEntity()
        // Must follow the assignment above, because it only shows fields that are already
        // non-empty.
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            if (it.isSuccess) {
                showToast("修改成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspDictDataJobTitleLD.observe(this) { response ->
            if (response.isSuccess) {
                val list = response.getListData()
                mPickerDataJobTitle.clear()
                // Items without a name are dropped here, so picker positions line up with this
                // list's indices.
                mPickerDataJobTitle.addAll(list.filter { it.positionsName.isNotEmptyy() })
                // This repeats the same filter as above, so the shown names map one-to-one onto
                // mPickerDataJobTitle and the picked index can be used on it directly.
                mJobTitlePicker.setDataSource(mPickerDataJobTitle
                    .filter { it.positionsName.isNotEmptyy() }
                    .map { it.positionsName!! })
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        mJobTitlePicker = TextPicker(this).apply {
            setTitle("请选择岗位名称")
            setOnItemPickedListener {
                mBinding.tvJobTitle.setFormValue(mPickerDataJobTitle[it].positionsName)
                mCurrentSeekerEntity.currentPosition = mPickerDataJobTitle[it].positionsName
            }
        }

        // Yields "1K" to "50K"; index 0 is "1K", so index i stands for i+1 thousand.
        val moneyList = (1..50).map { "${it}K" }

        mMoneyPicker = RangePicker(this).apply {
            setTitle("薪资范围(月薪，单位千元)")
            setRangeData(moneyList, true)
            setOnItemPickedListener { start, end ->
                // Stored values drop the trailing "K"
                mCurrentSeekerEntity.currentSalaryMin = moneyList[start].dropLast(1)
                mCurrentSeekerEntity.currentSalaryMax = moneyList[end].dropLast(1)
                mBinding.tvMoney.setFormValue("${moneyList[start]} - ${moneyList[end]}")
            }
        }

        mCityPicker = RegionSelectDialog(this).apply {
            setTitle("请选择工作城市")
            setSelectRegionMaxNum(1)
            setSelectType(PickerType.Region_City)
            setOnRegionSelectListener(object : OnRegionSelectListener {
                override fun onRegionSelected(list: List<CityEntity>) {
                    // The dialog is limited to one selection, so only the first entry is read.
                    mCurrentSeekerEntity.currentCity = list[0].name
                    mBinding.tvCity.setFormValue(list[0].name)
                }
            })
        }

        mBinding.apply {
            tvCity.setOnFromClickListener {
                mCityPicker.show()
            }
            tvJobTitle.setOnFromClickListener {
                mJobTitlePicker.show()
            }
            tvMoney.setOnFromClickListener {
                mMoneyPicker.show()
            }

            tvAction.onClick {
                onActionClick()
            }
        }
    }

    private fun onActionClick() {
        when {
            // The checks run in the order city, position, salary, content, and only the first
            // failing one is shown as a toast.
            mCurrentSeekerEntity.currentCity.isEmptyy() -> {
                showToast("请选择当前工作城市")
            }
            mCurrentSeekerEntity.currentPosition.isEmptyy() -> {
                showToast("请选择当前工作岗位")
            }
            // Both salary bounds must be set, since each is written by the same range pick.
            mCurrentSeekerEntity.currentSalaryMin.isEmptyy() || mCurrentSeekerEntity.currentSalaryMax.isEmptyy() -> {
                showToast("请选择当前月薪")
            }
            mBinding.etContent.text.toString().isEmptyy() -> {
                showToast("请简单介绍一下工作内容")
            }
            else -> {
                // The description is copied in only after all checks pass, so the record is sent
                // complete.
                mCurrentSeekerEntity.seekersExperience = mBinding.etContent.text.toString()
                mViewModel.reqAddJobSeekers(mCurrentSeekerEntity)
            }
        }
    }

    private fun updateUI() {
        if (mCurrentSeekerEntity.currentCity.isNotEmptyy()) {
            mBinding.tvCity.setFormValue(mCurrentSeekerEntity.currentCity)
        }
        if (mCurrentSeekerEntity.currentPosition.isNotEmptyy()) {
            mBinding.tvJobTitle.setFormValue(mCurrentSeekerEntity.currentPosition)
        }
        if (mCurrentSeekerEntity.currentSalaryMin.isNotEmptyy() && mCurrentSeekerEntity.currentSalaryMax.isNotEmptyy()) {
            // Adds back the "K" suffix that the salary listener removed, so the field matches what
            // the range picker shows.
            mBinding.tvMoney.setFormValue("${mCurrentSeekerEntity.currentSalaryMin}K - ${mCurrentSeekerEntity.currentSalaryMax}K")
        }
        if (mCurrentSeekerEntity.seekersExperience.isNotEmptyy()) {
            // This appends rather than replaces, so it assumes the edit box is still empty when
            // updateUI runs.
            mBinding.etContent.text.append(mCurrentSeekerEntity.seekersExperience)
        }
    }
}
