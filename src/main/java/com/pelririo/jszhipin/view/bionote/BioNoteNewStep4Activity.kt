/*
 * Collects a job seeker's intended work cities, job title and monthly salary range, saves the
 * seeker record, and moves on to step 5. Three pickers built in initBinding write straight into
 * mCurrentSeekerIntention, which onCreate takes from the cached seeker's first intention or
 * creates fresh. onNextClick validates those fields, rebuilds the intentions list with one entry
 * per selected city, and passes the seeker to CreateBioNoteVM. A successful update response
 * triggers a user-info reload. Once that returns seeker data, the cache is refreshed and step 5
 * opens, and a RESULT_OK from step 5 closes this screen with RESULT_OK too.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_START
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteNewStep4Binding
import com.pelririo.jszhipin.entity.CityEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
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
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class BioNoteNewStep4Activity : Hilt_BioNoteNewStep4Activity<ActivityZpBioNoteNewStep4Binding>() {

    private val mViewModel: CreateBioNoteVM by lazy {
        ViewModelProvider(this)[CreateBioNoteVM::class.java]
    }

    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Holds only the job titles shown in the picker, in the same order, so a picked index can be
     * looked up here.
     */
    private val mPickerDataJobTitle = mutableListOf<JobTitleEntity>()

    private lateinit var mCityPicker: RegionSelectDialog
    /**
     * Latest city selection from the region dialog, at most three entries. Index 0 becomes the
     * main intention's city in onNextClick, and querySelectProvince fills each entry's tempVal
     * with its province name.
     */
    private val mSelectCityList= mutableListOf<CityEntity>()
    private lateinit var mJobTitlePicker : TextPicker
    private lateinit var mMoneyPicker: RangePicker

    //当前的更新信息
    private lateinit var mCurrentSeekerEntity :SeekersEntity
    private lateinit var mCurrentSeekerIntention: SeekerIntentionEntity

    /**
     * Passes success back up the chain: when step 5 reports RESULT_OK, this screen also reports
     * RESULT_OK and closes, and any other result leaves it open.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

        // mCityPicker is lateinit and assigned in initBinding, so initBinding must already have
        // run when this line executes, or Kotlin throws UninitializedPropertyAccessException.
        mCityPicker.setup(mCityUtil)

        mViewModel.reqDictDataJobTitle()

        mCurrentSeekerEntity = BasicDataProxy.getCurrentSeekersInfo()?: SeekersEntity()
        // The first existing intention object itself is edited, not a copy, so in the no-new-city
        // path of onNextClick the changes are already inside intentionsList. When the seeker has
        // no intentions, a blank one is used.
        mCurrentSeekerIntention = if(!mCurrentSeekerEntity.intentionsList.isNullOrEmpty()) {
            mCurrentSeekerEntity.intentionsList!![0]
        }else{
            SeekerIntentionEntity()
        }
        mBinding.tvCanSelectMultiCity.setVisibility(View.VISIBLE)

        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // On a successful save the user info is reloaded, and the handler below stores it and
        // advances; on failure the error is only shown as a toast.
        mViewModel.rspUpdateSeekerInfoLD.observe(this){
            if(it.isSuccess()){
                mViewModel.reqGetUserInfo()
            }else{
                showToast(it.getErrToastMsg())
            }
        }

        mViewModel.rspUserInfoLD.observe(this){
            val seekerEntity = it.getData()
            if(it.isSuccess() && seekerEntity != null){
                if(seekerEntity.seekersInfo!= null) {
                    // The server's copy of the seeker goes into BasicDataProxy before step 5 is
                    // opened.
                    BasicDataProxy.updateSeekersInfo(it.getData()!!.seekersInfo!!)
                    mLauncher.launch(Intent(this, BioNoteNewStep5Activity::class.java))
                }else{
                    showToast("获取信息失败")
                }
            }else{
                showToast(it.getErrToastMsg())
            }
        }

        mViewModel.rspDictDataJobTitleLD.observe(this){
            if(it.isSuccess()){
                val listData = it.getListData()
                mPickerDataJobTitle.clear()
                // keep only named entries so picker indices match this list
                mPickerDataJobTitle.addAll(listData.filter { t -> t.positionsName.isNotEmptyy() })
                mJobTitlePicker.setDataSource(mPickerDataJobTitle.map { t->t.positionsName!! })
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        mJobTitlePicker = TextPicker(this).apply {
            setTitle("请选择岗位名称")
            // i indexes the filtered mPickerDataJobTitle, which lines up with the names passed to
            // setDataSource.
            setOnItemPickedListener {i->
                mBinding.tvJob.text = mPickerDataJobTitle[i].positionsName
                mCurrentSeekerIntention.jobTitle = mPickerDataJobTitle[i].positionsName
            }
        }

        val moneyList = ArrayList<String>()
        // Labels run from SALARY_START to SALARY_END inclusive, one per thousand, each with a K
        // suffix. The range picker's indices are positions in this list.
        for(i in SALARY_START..SALARY_END){
            moneyList.add( "${i}K")
        }

        mMoneyPicker = RangePicker(this).apply {
            setTitle("薪资范围(月薪，单位千元)")
            setRangeData(moneyList, true)
            setOnItemPickedListener { startIndex, endIndex ->
                mCurrentSeekerIntention.desiredSalaryMin = moneyList[startIndex].dropLast(1)
                mCurrentSeekerIntention.desiredSalaryMax = moneyList[endIndex].dropLast(1)

                mBinding.tvMoney.text = moneyList[startIndex] + " - " + moneyList[endIndex]
            }
        }

        mCityPicker = RegionSelectDialog(this).apply {
            setTitle("请选择工作城市")
            setSelectRegionMaxNum(3)
            setSelectType(PickerType.Region_City)
            setOnRegionSelectListener(object :OnRegionSelectListener{
                // Replaces the previous selection rather than adding to it. An empty selection
                // clears the list but leaves tvCity showing its old text and skips the province
                // lookup.
                override fun onRegionSelected(selectList: List<CityEntity>) {
                    mSelectCityList.clear()
                    mSelectCityList.addAll(selectList)

                    if (mSelectCityList.isNotEmpty()) {
                        val cityStr = selectList.joinToString("、") { it.name }
                        mBinding.tvCity.text = cityStr

                        // The province names are filled in by a coroutine, so tempVal is not yet
                        // set at the moment this callback returns.
                        querySelectProvince()
                    }

                    if (mSelectCityList.size > 1) {
                        mBinding.tvInfo.setVisibility(View.VISIBLE)
                        mBinding.tvInfo.text = "注：将生成${mSelectCityList.size}个求职意向"
                    }else{
                        mBinding.tvInfo.setVisibility(View.GONE)
                    }
                }

            })
        }


        mBinding.tvCity.onClick {
            mCityPicker.show()
        }

        mBinding.tvJob.onClick {
            mJobTitlePicker.show()
        }

        mBinding.tvMoney.onClick {
            mMoneyPicker.show()
        }

        mBinding.tvAction.onClick {
            onNextClick()
        }


    }

    //查询选择的省份
    private fun querySelectProvince() {
        // Runs in lifecycleScope, so it is cancelled with the activity. For each selected city,
        // the first province whose id equals the city's parentId supplies tempVal, and a city with
        // no match keeps whatever tempVal it had.
        lifecycleScope.launch {
            val list1 = mCityUtil.getProvinceList()
            if (!list1.isNullOrEmpty()) {
                for(it in mSelectCityList.indices){
                    val items = list1.filter { t ->
                        t.id == mSelectCityList[it].parentId
                    }

                    if(items.isNotEmpty()){
                        mSelectCityList[it].tempVal = items[0].name
                    }
                }
            }

        }
    }


    private fun onNextClick() {

        // Checks run in the order city, job title, then salary, and the first failure shows a
        // toast and stops. The city check passes if either a city is already stored on the
        // intention or new cities were picked.
        if(mCurrentSeekerIntention.seekersLocationCity.isEmptyy() && mSelectCityList.isEmpty()){
            showToast("请选择工作城市")
            return
        }

        if(mCurrentSeekerIntention.jobTitle.isEmptyy()){
            showToast("请选择工作岗位")
            return
        }

        if(mCurrentSeekerIntention.desiredSalaryMin.isEmptyy() || mCurrentSeekerIntention.desiredSalaryMax.isEmptyy()){
            showToast("请选择期望月薪")
            return
        }

        if(mCurrentSeekerIntention.seekersId.isEmptyy()){
            mCurrentSeekerIntention.seekersId = mCurrentSeekerEntity.seekersId
        }
        // Clearing also removes mCurrentSeekerIntention when it came from this list. It is then
        // re-added as the only entry, now carrying the first selected city, and a null list is
        // replaced by a new one.
        if(mSelectCityList.isNotEmpty()){
            mCurrentSeekerEntity.intentionsList?.clear()
            mCurrentSeekerIntention.seekersLocationCity = mSelectCityList[0].name
            mCurrentSeekerIntention.seekersLocationProvince = mSelectCityList[0].tempVal
            if(mCurrentSeekerEntity.intentionsList.isNullOrEmpty()) {
                mCurrentSeekerEntity.intentionsList = arrayListOf(mCurrentSeekerIntention)
            }

            if(mSelectCityList.size > 1){
                // Each extra city gets its own intention that copies the seeker id, job title and
                // salary. For example, selecting three cities yields three intentions, matching
                // the count shown in tvInfo by the dialog callback.
                for(id in 1 until mSelectCityList.size){
                    val intentionEntity = SeekerIntentionEntity()
                    intentionEntity.seekersId = mCurrentSeekerIntention.seekersId
                    intentionEntity.jobTitle = mCurrentSeekerIntention.jobTitle
                    intentionEntity.desiredSalaryMin = mCurrentSeekerIntention.desiredSalaryMin
                    intentionEntity.desiredSalaryMax = mCurrentSeekerIntention.desiredSalaryMax
                    intentionEntity.seekersLocationCity = mSelectCityList[id].name
                    intentionEntity.seekersLocationProvince = mSelectCityList[id].tempVal

                    mCurrentSeekerEntity.intentionsList?.add(intentionEntity)
                }
            }

            //清空所有的intentionsId 变为新加的状态
            mCurrentSeekerEntity.intentionsList?.forEach{
                it.intentionsId = ""
            }

        }else{
            // With no new cities, the stored list is kept, and its first element is already the
            // edited intention. Only a seeker with no intentions gets a new one-element list.
            if(mCurrentSeekerEntity.intentionsList.isNullOrEmpty()) {
                mCurrentSeekerEntity.intentionsList = arrayListOf(mCurrentSeekerIntention)
            }
        }

        mViewModel.reqAddJobSeekers(mCurrentSeekerEntity)
    }


    private fun updateUI() {
        // Prefills the views from the stored intention, and empty values leave the matching view
        // untouched.
        if(mCurrentSeekerIntention.seekersLocationCity.isNotEmptyy()){
            mBinding.tvCity.text = mCurrentSeekerIntention.seekersLocationCity
        }
        if(mCurrentSeekerIntention.jobTitle.isNotEmptyy()){
            mBinding.tvJob.text = mCurrentSeekerIntention.jobTitle
        }
        if(mCurrentSeekerIntention.desiredSalaryMin.isNotEmptyy() && mCurrentSeekerIntention.desiredSalaryMax.isNotEmptyy()){
            // The stored salary numbers get their K suffix back, matching the picker's labels.
            mBinding.tvMoney.text = mCurrentSeekerIntention.desiredSalaryMin + "K - " + mCurrentSeekerIntention.desiredSalaryMax + "K"
        }
    }
}
