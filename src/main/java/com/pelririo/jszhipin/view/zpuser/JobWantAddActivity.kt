/*
 * Lets a job seeker add or edit one job intention (job type, city, job title, salary range) and
 * submit it through JobWantAddVM. The intention comes from the "intention" extra, or is a new
 * empty entity. Each picker's listener writes its choice straight into that entity and shows it on
 * the matching form field. The submit button checks the four fields before calling
 * reqAddJobIntentions. Job titles arrive later from the view model. The province is looked up in a
 * coroutine after a city is picked.
 */
package com.pelririo.jszhipin.view.zpuser

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_START
import com.pelririo.jszhipin.databinding.ActivityZpJobWantAddBinding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantAddVM
import com.pelririo.jszhipin.widget.region.OnRegionSelectListener
import com.pelririo.jszhipin.widget.region.PickerType
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JobWantAddActivity: Hilt_JobWantAddActivity<ActivityZpJobWantAddBinding>() {

    /**
     * Created on first use and scoped to this activity, so the observers in initObserve and the
     * requests in onCreate share one instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(JobWantAddVM::class.java)
    }

    private lateinit var mCurrentSeekerIntention : SeekerIntentionEntity
    private lateinit var mJobTypePicker : TextPicker
    private lateinit var mJobTitlePicker : TextPicker
    private lateinit var mMoneyPicker : RangePicker

    @Inject
    lateinit var mCityUtil : CityUtil
    private lateinit var mCityPicker : RegionSelectDialog

    /**
     * The job title picker reports an index, and that index is read from this list, so the list
     * and the picker's name list must keep the same order and length.
     */
    private val mPickerDataJobTitle = mutableListOf<JobTitleEntity>() //岗位名称

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
        // mCityPicker is a lateinit set in initBinding, so this line only works if initBinding has
        // already run by this point; otherwise it throws.
        mCityPicker.setup(mCityUtil)
        mViewModel.reqDictDataJobTitle()

        // A missing extra means add mode: every field starts empty and no placeholder is replaced
        // in updateUI.
        mCurrentSeekerIntention = intent.getParcelableExtra("intention") ?: SeekerIntentionEntity()

        // A non-empty intentionsId marks an existing intention, so the heading switches to edit
        // mode.
        mBinding.tvTitle.text = if(mCurrentSeekerIntention.intentionsId.isNotEmptyy()) "编辑求职意向" else "添加求职意向"

        updateUI()
    }

    /**
     * Only non-empty fields are written, so unset form fields keep their default text.
     */
    private fun updateUI(){
        if(mCurrentSeekerIntention.jobType.isNotEmptyy()){
            // jobType holds the picker index as a string: "0" shows 全职, and any other non-empty
            // value shows 兼职.
            mBinding.tvType.setFormValue(if(mCurrentSeekerIntention.jobType == "0") "全职" else "兼职")
        }

        if(mCurrentSeekerIntention.seekersLocationCity.isNotEmptyy()){
            mBinding.tvCity.setFormValue(mCurrentSeekerIntention.seekersLocationCity)
        }

        if(mCurrentSeekerIntention.jobTitle.isNotEmptyy()){
            mBinding.tvJob.setFormValue(mCurrentSeekerIntention.jobTitle)
        }

        if(mCurrentSeekerIntention.desiredSalaryMin.isNotEmptyy() && mCurrentSeekerIntention.desiredSalaryMax.isNotEmptyy()){
            // Stored values have no unit, so min "5" and max "10" show as "5K-10K".
            mBinding.tvMoney.setFormValue(mCurrentSeekerIntention.desiredSalaryMin+"K-"+mCurrentSeekerIntention.desiredSalaryMax+"K")
        }
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.rspAddJobIntentionsLD.observe(this){
            if (it.isSuccess()) {
                showToast("保存成功")
                // RESULT_OK is set before finish so the caller can tell the save succeeded; on
                // failure the screen stays open with its current choices.
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspDictDataJobTitleLD.observe(this){
            if(it.isSuccess()){
                val data = getListData(it)
                mPickerDataJobTitle.clear()
                // keep only named entries so picker indexes match this list
                mPickerDataJobTitle.addAll(data.filter{ i -> i.positionsName.isNotEmptyy()})
                // Names are taken from the list just filled, in the same order, so picker index i
                // matches mPickerDataJobTitle[i].
                mJobTitlePicker.setDataSource(mPickerDataJobTitle.filter{ i -> i.positionsName.isNotEmptyy()}.map { i -> i.positionsName!! })
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        var jobTypes = arrayListOf("全职","兼职")
        mJobTypePicker = TextPicker(this)
        mJobTypePicker.setTitle("请选择求职类型")
        mJobTypePicker.setDataSource(jobTypes)
        mJobTypePicker.setOnItemPickedListener {
            mBinding.tvType.setFormValue(jobTypes[it])
            // Stores the index, 0 or 1, as text, which is the form updateUI decodes.
            mCurrentSeekerIntention.jobType = it.toString()
        }

        mJobTitlePicker = TextPicker(this)
        mJobTitlePicker.setTitle("请选择岗位名称")
        mJobTitlePicker.setOnItemPickedListener {
            // Until the title response has arrived, the picker has no data, so there is nothing to
            // pick.
            mBinding.tvJob.setFormValue(mPickerDataJobTitle[it].positionsName)
            mCurrentSeekerIntention.jobTitle = mPickerDataJobTitle[it].positionsName
        }

        var salaryRanges = ArrayList<String>()
        // The range is inclusive at both ends, and each entry gets a "K" suffix. If SALARY_START
        // were 1, index 0 would be "1K".
        for (i in SALARY_START..SALARY_END){
            salaryRanges.add(i.toString()+"K")
        }
        mMoneyPicker = RangePicker(this)
        mMoneyPicker.setTitle("薪资范围(月薪，单位千元)")
        mMoneyPicker.setRangeData(salaryRanges, true)
        mMoneyPicker.setOnItemPickedListener { selectedStartIndex, selectedEndIndex ->
            mCurrentSeekerIntention.desiredSalaryMin = salaryRanges[selectedStartIndex].dropLast(1)
            mCurrentSeekerIntention.desiredSalaryMax = salaryRanges[selectedEndIndex].dropLast(1)
            mBinding.tvMoney.setFormValue("${salaryRanges[selectedStartIndex]} - ${salaryRanges[selectedEndIndex]}")
        }

        mCityPicker = RegionSelectDialog(this)
        mCityPicker.setTitle("请选择工作城市")
        // Allows only one city, which is why the listener reads only list[0].
        mCityPicker.setSelectRegionMaxNum(1)
        mCityPicker.setSelectType(PickerType.Region_City)
        mCityPicker.setOnRegionSelectListener(object : OnRegionSelectListener {
            override fun onRegionSelected(list: MutableList<CityEntity>) {
                mCurrentSeekerIntention.seekersLocationCity = list[0].name
                // Clears the province of any earlier city until querySelectProvince finds the new
                // one.
                mCurrentSeekerIntention.seekersLocationProvince = ""
                mBinding.tvCity.setFormValue(list[0].name)

                querySelectProvince(list[0])
            }
        })

        mBinding.tvType.setOnFromClickListener { mJobTypePicker.show() }
        mBinding.tvCity.setOnFromClickListener { mCityPicker.show() }
        mBinding.tvJob.setOnFromClickListener { mJobTitlePicker.show() }
        mBinding.tvMoney.setOnFromClickListener { mMoneyPicker.show() }

        mBinding.tvAction.onClick {
            onActionClick()
        }
    }

    private fun onActionClick() {
        // The checks run in form order, and only the first missing field is reported.
        if(mCurrentSeekerIntention.jobType.isEmptyy()){
            showToast("请选择求职类型")
            return
        }
        if(mCurrentSeekerIntention.seekersLocationCity.isEmptyy()){
            showToast("请选择工作城市")
            return
        }
        if(mCurrentSeekerIntention.jobTitle.isEmptyy()){
            showToast("请选择期望岗位")
            return
        }
        if(mCurrentSeekerIntention.desiredSalaryMin.isEmptyy() || mCurrentSeekerIntention.desiredSalaryMax.isEmptyy()){
            showToast("请选择期望薪资")
            return
        }

        if(mCurrentSeekerIntention.seekersId.isEmptyy()){
            // Filled only when empty. If there is no current seeker info, it becomes an empty
            // string and the request is still sent.
            mCurrentSeekerIntention.seekersId = BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: ""
        }
        mViewModel.reqAddJobIntentions(mCurrentSeekerIntention)
    }

    private fun querySelectProvince(cityEntity: CityEntity){
        // Runs in lifecycleScope, so the lookup is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val data = mCityUtil.getProvinceList()
            if(!data.isNullOrEmpty()){
                // A province matches when its id equals the city's parentId. If there is no match
                // or the list is empty, the province stays empty.
                val city = data.filter { it.id == cityEntity.parentId }
                if(city.isNotEmpty()){
                    mCurrentSeekerIntention.seekersLocationProvince = city[0].name
                }
            }
        }
    }
}
