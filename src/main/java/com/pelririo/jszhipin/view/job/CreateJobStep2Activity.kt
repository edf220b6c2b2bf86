/*
 * Second step of a job-posting form: it collects a work-experience range, a salary range, a
 * summary of common requirements and a work address into one JobPositionEntity, then submits it
 * through CreateJobVM. The entity comes from the "job" intent extra, or starts empty for a new
 * post. Two RangePickers and the results delivered to mLauncher change it, and setupData redraws
 * the form from it after results arrive. Submitting goes through a confirmation dialog, the checks
 * in onSubmitJob and then the view model. The observed response either finishes with RESULT_OK or,
 * when msg is "-1", sends the user to the VIP center, whose successful result resubmits through
 * mRightLauncher.
 */
package com.pelririo.jszhipin.view.job

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.SALARY_START
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_END
import com.pelririo.jszhipin.app.PositionNormalDataConfig.WORK_YEAR_START
import com.pelririo.jszhipin.databinding.ActivityZpJobAddStep2Binding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.MapPickEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM
import com.pelririo.jszhipin.view.map.PickAddressAtAmapActivity
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.widget.VipOpenDialog
import com.github.valnolin.picker.text.RangePicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateJobStep2Activity : Hilt_CreateJobStep2Activity<ActivityZpJobAddStep2Binding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider(this).
     */
    private val mViewModel: CreateJobVM by lazy {
        ViewModelProvider(this).get(CreateJobVM::class.java)
    }
    private lateinit var mWorkYearPicker: RangePicker
    private lateinit var mMoneyPicker: RangePicker

    /**
     * The single draft that every picker and returned result writes into; onSubmitJob sends this
     * same object, so a field set anywhere on this screen is part of the request.
     */
    lateinit var mCurrentJobEntity: JobPositionEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

        // Without a "job" extra a fresh entity is used, so positionsId is empty; that empty id
        // later selects the "added" toast and the publish wording in the confirmation dialog.
        mCurrentJobEntity = intent.getParcelableExtra("job") ?: JobPositionEntity()
        setupData()
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.actionLoadingLD)

        // The toast wording depends on whether the entity already had a positionsId, which tells
        // an update apart from a first publish.
        mViewModel.rspUpdateJobLD.observe(this) {
            if (it.isSuccess) {
                if (mCurrentJobEntity.positionsId.isNotEmptyy()) {
                    showToast("更新成功")
                } else {
                    showToast("添加成功")
                }
                setResult(RESULT_OK)
                finish()
            } else {
                // A msg of exactly "-1" is treated as missing VIP rights rather than a plain
                // error, so the user is offered the VIP center instead of the error toast.
                if (it.msg.isNotEmptyy() && it.msg == "-1") {
                    showToast("请先开通VIP")
                    // The dialog opens 300 ms after the toast rather than in the same frame.
                    postDelay({
                        VipOpenDialog(this)
                            .setOnActionClick {
                                mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
                            }
                            .show()
                    }, 300L)
                } else
                    showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        val yearList = ArrayList<String>()
        // Index 0 is the "no limit" entry, so real year values start at index 1; the picker
        // callback depends on this layout.
        yearList.add("不限")
        for (i in WORK_YEAR_START..WORK_YEAR_END) {
            yearList.add("${i}年")
        }

        mWorkYearPicker = RangePicker(this).apply {
            setTitle("请选择工作年限")
            setRangeData(yearList, true, true)
            setOnItemPickedListener { start, end ->
                mBinding.tvYear.setFormValue(if (start == 0 || end == 0) "不限" else "${yearList[start]} - ${yearList[end]}")
                // Choosing index 0 at either end means no limit, stored as the sentinel "-1" in
                // both fields, which setupData reads back as "不限".
                if (start == 0 || end == 0) {

                    mCurrentJobEntity.durationMin = "-1"
                    mCurrentJobEntity.durationMax = "-1"
                } else {
                    // dropLast(1) strips the one-character unit suffix, so an entry such as "3年"
                    // is stored as "3".
                    mCurrentJobEntity.durationMin = yearList[start].dropLast(1)
                    mCurrentJobEntity.durationMax = yearList[end].dropLast(1)
                }
            }
        }

        val moneyList = ArrayList<String>()
        // Index 0 is "negotiable", so the same index-0 rule as the year picker applies here.
        moneyList.add("面议")
        for (i in SALARY_START..SALARY_END) {
            moneyList.add("${i}K")
        }
        mMoneyPicker = RangePicker(this).apply {
            setTitle("薪资范围(月薪，单位千元)")
            setRangeData(moneyList, true, true)
            setOnItemPickedListener { start, end ->
                mBinding.tvMoney.setFormValue(
                    if (start == 0 || end == 0) "面议" else
                        "${moneyList[start]} - ${moneyList[end]}"
                )
                if (start == 0 || end == 0) {
                    mCurrentJobEntity.salaryMin = "-1"
                    mCurrentJobEntity.salaryMax = "-1"
                } else {
                    // Removes the trailing "K", so "15K" is stored as "15", in thousands per the
                    // picker title.
                    mCurrentJobEntity.salaryMin = moneyList[start].dropLast(1)
                    mCurrentJobEntity.salaryMax = moneyList[end].dropLast(1)
                }
            }
        }

        mBinding.run {
            // The requirements screen receives the whole draft and, through mLauncher, returns a
            // replacement under the same "job" key.
            tvCommon.setOnFromClickListener {
                mLauncher.launch(Intent(
                    this@CreateJobStep2Activity,
                    CreateJobCommonActivity::class.java
                ).apply {
                    putExtra("job", mCurrentJobEntity)
                })
            }
            tvMoney.setOnFromClickListener {
                mMoneyPicker.show()
            }
            tvYear.setOnFromClickListener {
                mWorkYearPicker.show()
            }
            tvAddress.setOnFromClickListener {
                // The map picker opens only after the location and storage permissions are
                // granted; a denial shows a long toast and changes nothing.
                PermissionUtil.request(
                    this@CreateJobStep2Activity, PermissionUtil.aMapPermission,
                    MsgNoticeConfig.getAlertMsg("定位,存储", "获取地理位置信息")
                ) { result ->
                    if (result) {
                        mLauncher.launch(
                            Intent(
                                this@CreateJobStep2Activity,
                                PickAddressAtAmapActivity::class.java
                            ).apply {
                                // Passes the saved coordinates only when both are present, so the
                                // picker gets either both or none.
                                if (mCurrentJobEntity.latitude.isNotEmptyy() && mCurrentJobEntity.longitude.isNotEmptyy()) {
                                    putExtra("latitude", mCurrentJobEntity.latitude)
                                    putExtra("longitude", mCurrentJobEntity.longitude)
                                }
                            }
                        )
                    } else showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
                }
            }

            tvAction.onClick {
                // The first match wins: a job without an id is a new publish; releaseStatus "0" or
                // "3" gets the plain edit prompt; any other status gets the prompt warning that an
                // edit consumes quota.
                val msg = when {
                    mCurrentJobEntity.positionsId.isEmptyy() -> "发布岗位会消耗权益次数，确定发布吗？"
                    mCurrentJobEntity.releaseStatus == "0" -> "确定修改岗位吗？"
                    mCurrentJobEntity.releaseStatus == "3" -> "确定修改岗位吗？"
                    else -> "修改岗位会消耗权益次数，确定修改吗？"
                }
                SimpleBottomDialog(this@CreateJobStep2Activity)
                    .setTitle(msg)
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        onSubmitJob()
                    }
                    .show()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. The requirements screen and the map picker both report here, told apart by the
     * "job" or "address" extra.
     */
    val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            if (it.data?.hasExtra("job") == true) {
                // Replaces the draft object as a whole, so values set on this screen that the
                // returned entity lacks are lost.
                mCurrentJobEntity = it.data?.getParcelableExtra("job") ?: JobPositionEntity()
                setupData()
            }
            if (it.data?.hasExtra("address") == true) {
                val entity = it.data?.getParcelableExtra<MapPickEntity>("address")
                if (entity != null) {
                    mCurrentJobEntity.addressName = entity.title
                    mCurrentJobEntity.locationProvince = entity.provinceName
                    mCurrentJobEntity.locationCity = entity.cityName
                    mCurrentJobEntity.locationDistrict = entity.adName
                    // Joins the parts with no separators, e.g. province "A", city "B", district
                    // "C", snippet "D" gives "ABCD".
                    mCurrentJobEntity.detailedAddress = entity.provinceName + entity.cityName +
                            entity.adName + entity.snippet

                    mCurrentJobEntity.longitude = entity.longitude
                    mCurrentJobEntity.latitude = entity.latitude

                    setupData()
                }
            }
        }
    }

    // Resubmits the job once the VIP center reports success
    val mRightLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult {
            // The loading indicator is shown first so the user sees progress during the 500 ms
            // pause before the request.
            if (it.isResultOK()) {
                showLoading()
                postDelay({
                    onSubmitJob()
                }, 500L)
            }
        }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows:
     * experience, then salary, then address with both coordinates. The "-1" sentinels count as
     * filled in.
     */
    private fun onSubmitJob() {
        if (mCurrentJobEntity.durationMin.isEmptyy() || mCurrentJobEntity.durationMax.isEmptyy()) {
            showToast("请先选择工作经验")
            return
        }
        if (mCurrentJobEntity.salaryMin.isEmptyy() || mCurrentJobEntity.salaryMax.isEmptyy()) {
            showToast("请先选择薪资范围")
            return
        }
        if (mCurrentJobEntity.addressName.isEmptyy() || mCurrentJobEntity.latitude.isEmptyy() || mCurrentJobEntity.longitude.isEmptyy()) {
            showToast("请选择工作地址")
            return
        }
        // With no current company the id becomes an empty string rather than null.
        mCurrentJobEntity.comId = BasicDataProxy.currentCompanyInfo?.id ?: ""
        mViewModel.reqUpdateJob(mCurrentJobEntity)
    }

    private fun setupData() {
        // Each part ends with "、", and the last one is removed at the end, e.g. gender "1" with
        // native place "-1" gives "女、籍贯不限、" and then "女、籍贯不限".
        val sb = StringBuilder()
        if (mCurrentJobEntity.positionsGender.isNotEmptyy()) {
            val itemGender = mCurrentJobEntity.positionsGender
            sb.append(
                when {
                    // "0" and "1" map to specific genders; any other non-empty value reads as no
                    // gender limit.
                    itemGender == "0" -> "男、"
                    itemGender == "1" -> "女、"
                    else -> "性别不限、"
                }
            )
        }
        if (mCurrentJobEntity.nativePlaceProvince.isNotEmptyy()) {
            sb.append(
                if (mCurrentJobEntity.nativePlaceProvince == "-1") "籍贯不限、"
                else "${mCurrentJobEntity.nativePlaceProvince}、"
            )
        }
        // Age, height and weight each need both bounds; if either bound is "-1" the whole range
        // shows as unlimited.
        if (mCurrentJobEntity.ageMin.isNotEmptyy() && mCurrentJobEntity.ageMax.isNotEmptyy()) {
            sb.append(
                if (mCurrentJobEntity.ageMin == "-1" || mCurrentJobEntity.ageMax == "-1"
                ) "年龄不限、"
                else "${mCurrentJobEntity.ageMin}岁 - ${mCurrentJobEntity.ageMax}岁、"
            )
        }
        if (mCurrentJobEntity.heightMin.isNotEmptyy() && mCurrentJobEntity.heightMax.isNotEmptyy()) {
            sb.append(
                if (mCurrentJobEntity.heightMin == "-1" || mCurrentJobEntity.heightMax == "-1"
                ) "身高不限、"
                else "${mCurrentJobEntity.heightMin}cm - ${mCurrentJobEntity.heightMax}cm、"
            )
        }
        if (mCurrentJobEntity.weightMin.isNotEmptyy() && mCurrentJobEntity.weightMax.isNotEmptyy()) {
            sb.append(
                if (mCurrentJobEntity.weightMin == "-1" || mCurrentJobEntity.weightMax == "-1"
                ) "体重不限、"
                else "${mCurrentJobEntity.weightMin}kg - ${mCurrentJobEntity.weightMax}kg、"
            )
        }
        // The requirements row is updated only when there is something to show, so an empty result
        // leaves it as it was.
        if (sb.isNotEmpty()) {
            mBinding.tvCommon.setFormValue(sb.toString().dropLast(1))
        }

        // Shows the stored values with their units added back, reversing the dropLast done in the
        // picker callbacks.
        if (mCurrentJobEntity.durationMin.isNotEmptyy()
            && mCurrentJobEntity.durationMax.isNotEmptyy()
        ) {
            mBinding.tvYear.setFormValue(
                if (mCurrentJobEntity.durationMin == "-1" || mCurrentJobEntity.durationMax == "-1"
                ) "不限"
                else "${mCurrentJobEntity.durationMin}年 - ${mCurrentJobEntity.durationMax}年"
            )
        }
        if (mCurrentJobEntity.salaryMin.isNotEmptyy()
            && mCurrentJobEntity.salaryMax.isNotEmptyy()
        ) {
            mBinding.tvMoney.setFormValue(
                if (mCurrentJobEntity.salaryMin == "-1" || mCurrentJobEntity.salaryMax == "-1"
                ) "面议"
                else "${mCurrentJobEntity.salaryMin}K - ${mCurrentJobEntity.salaryMax}K"
            )
        }
        // Only the short address name is shown; detailedAddress stays in the entity for the
        // request.
        if (mCurrentJobEntity.addressName.isNotEmptyy()) {
            mBinding.tvAddress.setFormValue(mCurrentJobEntity.addressName)
        }
    }
}
