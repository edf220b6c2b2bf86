/*
 * Drives a form that either sends a new interview invitation or edits an existing one, with
 * everything held in the shared mInterviewEntity. initBinding takes that entity from the "entity"
 * extra, or builds it from separate intent strings, then fills the form and wires the job picker,
 * the time picker and the map-address launcher, each of which writes back into the entity.
 * initObserve fills mJobList from the view model's job-list response and closes the screen when an
 * add or update succeeds. sendIntv checks the entity field by field, then calls add or update
 * depending on whether interviewId is empty.
 */
package com.pelririo.jszhipin.view.interview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpInterViewInviteBinding
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.MapPickEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.map.PickAddressAtAmapActivity
import com.pelririo.jszhipin.viewmodel.intv.IntvAddVM
import com.github.valnolin.picker.date.TimePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class InterviewInviteActivity :
    Hilt_InterviewInviteActivity<ActivityZpInterViewInviteBinding>() {

    /**
     * Created lazily on first use and scoped to this activity, so the observers and the request in
     * onCreate share one instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(IntvAddVM::class.java)
    }

    /**
     * The order of this list matches the picker labels built in setupJobPicker, so a picked index
     * maps straight back to a job here.
     */
    private val mJobList = mutableListOf<JobPositionEntity>()
    private lateinit var mJobPicker: TextPicker
    private lateinit var mTimePicker: TimePicker

    /**
     * Assigned in initBinding; reading it before that throws, because it is lateinit.
     */
    lateinit var mInterviewEntity: InterviewEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

        // Starts the job-list request; its result arrives through rspGetJobPositionsListLD in
        // initObserve.
        mViewModel.reqGetJobPositionsList()
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.actionLoadingLD)

        // On success, RESULT_OK tells the caller to refresh before the screen closes; on failure
        // the form stays open with the server message.
        mViewModel.rspAddJobInterviewLD.observe(this) {
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                showToast("邀请成功")
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspUpdateJobInterviewLD.observe(this) {
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                showToast("修改成功")
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // Each response replaces the whole list and rebuilds the picker labels, so list and labels
        // stay in the same order.
        mViewModel.rspGetJobPositionsListLD.observe(this) {
            mJobList.clear()
            mJobList.addAll(it.getPagingList())

            setupJobPicker()
        }
    }

    override fun initBinding() {
        super.initBinding()

        // With no "entity" extra, a fresh entity has an empty interviewId, which sends the code
        // down the new-invitation path both here and in sendIntv.
        mInterviewEntity =
            intent.getParcelableExtra("entity")
                ?: InterviewEntity()

        // interviewId 为空表示发起新的面试邀请，需要从 intent 中读取面试信息
        if (mInterviewEntity.interviewId.isEmptyy()) {

            // Missing extras become empty strings; sendIntv later stops on an empty seekersId or
            // positionsId.
            val seekerIdStr = intent.getStringExtra("seekersId") ?: ""
            val seekerNameStr = intent.getStringExtra("seekersName") ?: ""
            val jobIdStr = intent.getStringExtra("positionsId") ?: ""
            val jobNameStr = intent.getStringExtra("positionsName") ?: ""
            val userIdStr = intent.getStringExtra("userId") ?: ""
            val companyStr = intent.getStringExtra("companyName") ?: ""

            mInterviewEntity.seekersId = seekerIdStr
            mInterviewEntity.seekersName = seekerNameStr
            mInterviewEntity.positionsId = jobIdStr
            mInterviewEntity.jobTitle = jobNameStr
            mInterviewEntity.userId = userIdStr
            mInterviewEntity.companyName = companyStr

        }

        mJobPicker = TextPicker(this).apply {
            setTitle("请选择面试岗位")
            setOnItemPickedListener {
                // `it` is the label index, which matches the mJobList position because both are
                // built in the same loop.
                val jobPositionEntity = mJobList[it]

                mInterviewEntity.positionsId = jobPositionEntity.positionsId
                mInterviewEntity.jobTitle = jobPositionEntity.jobTitle

                mBinding.tvIntvJob.setFormValue(mInterviewEntity.jobTitle)
            }
        }

        /**
         * 面试时间选择范围为当前时间的1个小时之后，30天内
         */
        val nowCalendar: Calendar = Calendar.getInstance()

        // Both bounds are cloned from one instant: opened at 10:20 on day 1, the allowed range
        // runs from 11:20 on day 1 to 10:20 on day 31.
        val startDate = nowCalendar.clone() as Calendar
        startDate.add(Calendar.HOUR_OF_DAY, 1)

        val endDate = nowCalendar.clone() as Calendar
        endDate.add(Calendar.DATE, 30)

        // Matches the full timestamp with seconds that the picked value is rebuilt into below.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        mTimePicker = TimePicker(this).apply {
            setTitle("请选择面试时间")
            setDateRange(startDate.time, endDate.time)

            setOnDatePickedListener {
                if (it.isEmptyy()) return@setOnDatePickedListener

                // 秒数置为 00，并判断所选时间是否已过期
                val readyTime = it.dropLast(3) + ":00"
                // A pick of "yyyy-MM-dd 14:35:27" loses its last three characters and becomes
                // "yyyy-MM-dd 14:35:00". It is parsed and checked against the current time,
                // because the picker's start bound was fixed when the screen opened and may have
                // passed since. A null parse also counts as expired.
                val readyTimeMills = formatter.parse(readyTime)
                if (readyTimeMills?.after(Date()) == true) {
                    mInterviewEntity.interviewTime = readyTime

                    // Only the stored value keeps ":00"; the label shows minutes only.
                    mBinding.tvIntvTime.setFormValue(readyTime.dropLast(3))
                } else {
                    showToast("您选择的时间已过期，请选择正确的面试时间")
                }
            }
        }

        mBinding.tvIntvSubject.setFormValue(mInterviewEntity.seekersName)
        mBinding.tvIntvJob.setFormValue(mInterviewEntity.jobTitle)
        // In edit mode the stored time is shown without its last three characters (the seconds).
        if (mInterviewEntity.interviewTime.isNotEmptyy()) {
            mBinding.tvIntvTime.setFormValue(mInterviewEntity.interviewTime?.dropLast(3))
        }
        if (mInterviewEntity.addressName.isNotEmptyy()) {
            mBinding.tvIntvAddress.setFormValue(mInterviewEntity.addressName)
        }
        if (mInterviewEntity.remark.isNotEmptyy()) {
            // Appends to whatever the box already holds instead of replacing it.
            mBinding.etRemark.text.append(mInterviewEntity.remark)
        }

        mBinding.tvIntvJob.onClick {
            // The picker opens only after a non-empty job list has arrived.
            if (mJobList.isNotEmpty()) {
                mJobPicker.show()
            } else {
                showToast("当前无「正在招」的岗位")
            }
        }

        mBinding.tvIntvAddress.onClick {
            // The callback receives whether the location and storage permissions were granted.
            PermissionUtil.request(
                this,
                PermissionUtil.aMapPermission,
                MsgNoticeConfig.getAlertMsg("定位,存储", "获取地理位置信息")
            ) {
                if (it) {
                    val intent = Intent(this, PickAddressAtAmapActivity::class.java).apply {
                        // The previous coordinates are passed only when both exist, so the map can
                        // reopen at the chosen spot.
                        if (mInterviewEntity.latitude.isNotEmptyy()
                            && mInterviewEntity.longitude.isNotEmptyy()
                        ) {
                            putExtra("latitude", mInterviewEntity.latitude)
                            putExtra("longitude", mInterviewEntity.longitude)
                        }
                    }
                    // The picked address comes back through mLauncher.
                    mLauncher.launch(intent)
                } else {
                    showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
                }
            }
        }

        mBinding.tvIntvTime.onClick {
            mTimePicker.show()
        }

        mBinding.tvAction.onClick {
            sendIntv()
        }
    }

    /**
     * Checks run in order, and the first missing field shows its toast and stops. An address needs
     * a name plus both coordinates, which come only from the map result or the passed-in entity.
     */
    private fun sendIntv() {

        if (mInterviewEntity.seekersId.isEmptyy()) {
            showToast("请选择面试对象")
            return
        }

        if (mInterviewEntity.positionsId.isEmptyy()) {
            showToast("请选择面试岗位")
            return
        }

        if (mInterviewEntity.interviewTime.isEmptyy()) {
            showToast("请选择面试时间")
            return
        }

        if (mInterviewEntity.addressName.isEmptyy() ||
            mInterviewEntity.latitude.isEmptyy() ||
            mInterviewEntity.longitude.isEmptyy()
        ) {
            showToast("请选择面试地址")
            return
        }

        // An empty box leaves any existing remark unchanged, so in edit mode clearing the text
        // does not erase the stored remark.
        if (!mBinding.etRemark.text.isNullOrEmpty()) {
            mInterviewEntity.remark = mBinding.etRemark.text.toString()
        }

        // 未设置企业 id 时使用当前企业的 id
        if (mInterviewEntity.comId.isEmptyy()) {
            // Falls back to the current company's id, or to an empty string when there is no
            // current company.
            val companyInfoStr: String = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
            mInterviewEntity.comId = companyInfoStr
        }

        /**
         * interviewId 为空时发出新的面试邀请，否则修改已有的面试
         */
        if (mInterviewEntity.interviewId.isEmptyy()) {
            // 申请新的面试邀请
            mViewModel.reqAddJobInterview(mInterviewEntity)
        } else {
            // 修改已存在的面试信息
            mViewModel.reqUpdateJobInterview(mInterviewEntity)
        }
    }

    /**
     * Registered as a property initializer, during construction, so the launcher exists before the
     * activity starts.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult {
            if (it.isResultOK() && it.data != null) {
                val data = it.data
                // Only a result carrying an "address" MapPickEntity changes the entity; a cancel
                // or a missing extra leaves the earlier address in place.
                if (data?.hasExtra("address") == true) {
                    val mapPickEntity = data.getParcelableExtra<MapPickEntity>("address")
                    if (mapPickEntity != null) {
                        mInterviewEntity.apply{
                            addressName = mapPickEntity.title
                            locationProvince = mapPickEntity.provinceName
                            locationCity = mapPickEntity.cityName
                            locationDistrict = mapPickEntity.adName
                            // Province, city, district and snippet are joined with no separator.
                            detailedAddress =
                                mapPickEntity.provinceName + mapPickEntity.cityName + mapPickEntity.adName + mapPickEntity.snippet
                            longitude = mapPickEntity.longitude
                            latitude = mapPickEntity.latitude
                        }

                        // 显示选择的地址
                        mBinding.tvIntvAddress.setFormValue(mInterviewEntity.addressName)
                    }
                }
            }
        }

    /**
     * 初始化工作岗位选择器的数据
     */
    private fun setupJobPicker() {
        // Builds one label per job, joining the parts with "•". A part is left out when its field
        // is empty, and the picker keeps its old data when the list is empty.
        if (mJobList.isNotEmpty()) {
            val sb = StringBuffer()
            val poinstList = mutableListOf<String>()
            for (positions in mJobList) {
                // Resets the shared buffer so labels do not carry over from one job to the next.
                sb.setLength(0)
                sb.append(positions.jobTitle)

                if (positions.locationCity.isNotEmptyy()) {
                    // 定位城市
                    sb.append("•")
                    // Drops the city's last character, so "杭州市" becomes "杭州".
                    sb.append(positions.locationCity?.dropLast(1))
                }

                if (
                    positions.salaryMin.isNotEmptyy()
                    && positions.salaryMax.isNotEmptyy()
                ) {
                    // "-1" on either bound shows "面议"; a min of "15" and a max of "25" becomes
                    // "•15K-25K".
                    if (positions.salaryMin == "-1" || positions.salaryMax == "-1") {
                        sb.append("•")
                        sb.append("面议")
                    } else {
                        // 工作岗位月薪信息
                        sb.append("•")
                        sb.append(positions.salaryMin)
                        sb.append("K")
                        sb.append("-")
                        sb.append(positions.salaryMax)
                        sb.append("K")
                    }
                }
                if (
                    positions.durationMin.isNotEmptyy()
                    && positions.durationMax.isNotEmptyy()
                ) {
                    // "-1" on either bound shows "经验不限"; a min of "1" and a max of "3" becomes
                    // "•1年-3年".
                    if (positions.durationMin == "-1" || positions.durationMax == "-1") {
                        sb.append("•")
                        sb.append("经验不限")
                    } else {
                        // 工作岗位 经验信息
                        sb.append("•")
                        sb.append(positions.durationMin)
                        sb.append("年")
                        sb.append("-")
                        sb.append(positions.durationMax)
                        sb.append("年")
                    }
                }

                poinstList.add(sb.toString())
            }
            // Replaces the picker's labels with the new list, in mJobList order.
            mJobPicker.setDataSource(poinstList)
        }
    }

}
