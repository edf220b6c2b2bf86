/*
 * Runs a form screen for creating or editing a job posting. All inputs (pickers, gender toggles
 * and child-screen results) write into one JobPositionEntity, and updateUI redraws the form from
 * it. onCreate loads the entity from the "job" extra or starts blank, then asks the view model for
 * the job-title list, the common config and the remaining VIP quota. The quota request uses
 * "addJobPositions" when positionsId is empty and "updateJobPositions" otherwise. The observers
 * fill the pickers and, on quota -1 or 0, open a dialog that leads to the VIP center. The submit
 * button checks the required fields, asks for confirmation, sets the company id and calls
 * reqUpdateJob; on success the screen finishes with RESULT_OK.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.app.PositionNormalDataConfig
import com.pelririo.jszhipin.databinding.ActivityZpCreateJobBinding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.MapPickEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.map.PickAddressAtAmapActivity
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM
import com.pelririo.jszhipin.widget.VipOpenDialog
import com.github.valnolin.picker.text.RangePicker
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateJobActivity : Hilt_CreateJobActivity<ActivityZpCreateJobBinding>() {

    /**
     * Single source of truth for the form: every picker listener and launcher result writes here,
     * and submit sends it as it is. It is assigned in onCreate before the first updateUI, and the
     * "job" result branch replaces it whole.
     */
    private lateinit var mCurrentJobEntity: JobPositionEntity

    private val mViewModel: CreateJobVM by lazy {
        ViewModelProvider(this).get(CreateJobVM::class.java)
    }

    /**
     * Holds only entries with a non-empty positionsName, so an index from the title picker maps
     * straight onto this list.
     */
    private val mPickerDataJobTitle: MutableList<JobTitleEntity> = mutableListOf()
    private var mMembershipPlansNum: String = "" //剩余vip会员权益次数
    /**
     * Salary labels for the range picker: "面议" at index 0 when negotiable salary is enabled, then
     * "1K" to "50K". Stored values are these labels with the trailing "K" dropped.
     */
    private val mJobMoneyList: MutableList<String> = mutableListOf()
    /**
     * The pickers are lateinit and built in initBinding; the observers call setDataSource and
     * setRangeData on them, so they must exist before those responses arrive.
     */
    private lateinit var mJobTitlePicker: TextPicker
    private lateinit var mJobTypePicker: TextPicker
    private lateinit var mWorkYearPicker: TextPicker
    private lateinit var mMoneyPicker: RangePicker

    /**
     * One launcher serves three child screens, and the branch depends on which extra the result
     * carries. "content" comes from the description editor, "job" replaces the whole entity and
     * "address" comes from the map picker. An OK result with none of these extras, or with no data
     * at all, finishes this screen with RESULT_OK.
     */
    private val mLauncher = registerForActivityResult {

        if (isResultOK(it)) {
            if (it.data?.hasExtra("content") == true) {
                val content = it.data?.getStringExtra("content") ?: ""
                // An empty content result leaves the previous description in place.
                if (isNotEmptyy(content)) {
                    mBinding.tvContent.setFormValue(content)
                    mCurrentJobEntity.jobResponsibilities = content
                }
            } else if (it.data?.hasExtra("job") == true) {
                val job = it.data!!.getParcelableExtra<JobPositionEntity>("job")
                // A null parcelable falls back to a blank entity, so later field writes never hit
                // a null entity.
                mCurrentJobEntity = job ?: JobPositionEntity()
            } else if (it.data?.hasExtra("address") == true) {
                val entity: MapPickEntity? = it.data!!.getParcelableExtra("address")
                if (entity != null) {
                    mCurrentJobEntity.addressName = entity.title
                    mCurrentJobEntity.locationProvince = entity.provinceName
                    mCurrentJobEntity.locationCity = entity.cityName
                    mCurrentJobEntity.locationDistrict = entity.adName
                    // Joins the four parts with no separator; for example province "A", city "B",
                    // district "C" and snippet "D" give "ABCD".
                    mCurrentJobEntity.detailedAddress =
                        entity.provinceName + entity.cityName + entity.adName + entity.snippet
                    mCurrentJobEntity.longitude = entity.longitude
                    mCurrentJobEntity.latitude = entity.latitude
                    updateUI()
                }
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * After an OK return from the VIP center, asks for the quota again with the same action key as
     * onCreate. The quota observer then decides whether to prompt again.
     */
    private val mRightLauncher = registerForActivityResult {
        if (isResultOK(it)) {
            //重新请求一次可否发布岗位
            if (isEmptyy(mCurrentJobEntity.positionsId)) {
                mViewModel.reqGetMembershipPlansNum("addJobPositions") //发布
            } else {
                mViewModel.reqGetMembershipPlansNum("updateJobPositions") //更新
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        //可选择的岗位名称列表
        mViewModel.reqDictDataJobTitle()
        //获取固定数据
        mViewModel.reqDictDataAppCommonConfig()
        // Edit mode when the caller passes "job". Otherwise, or if the parcelable is null, the
        // entity starts blank, its positionsId is empty and the "addJobPositions" path is taken.
        mCurrentJobEntity = if (intent.hasExtra("job") == true) {
            intent.getParcelableExtra<JobPositionEntity>("job") ?: JobPositionEntity()
        } else {
            JobPositionEntity()
        }
        //判断vip权益次数
        if (isEmptyy(mCurrentJobEntity.positionsId)) {
            mViewModel.reqGetMembershipPlansNum("addJobPositions") //发布
        } else {
            mViewModel.reqGetMembershipPlansNum("updateJobPositions") //更新
        }


        // Besides filling views, this first call sets an empty positionsType to "0" and an empty
        // gender to "-1".
        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.rspDictDataJobTitleLD.observe(this) {
            if (it.isSuccess) {
                val data = it.getListData()
                mPickerDataJobTitle.clear()
                mPickerDataJobTitle.addAll(data.filter { n -> isNotEmptyy(n.positionsName) })
                // Built from the already filtered list, so picker position i matches
                // mPickerDataJobTitle[i].
                val names = mPickerDataJobTitle.filter { n ->
                    isNotEmptyy(n.positionsName)
                }.map { n -> n.positionsName!! }


                mJobTitlePicker.setDataSource(names)
            }
        }

        mViewModel.rspDictDataAppCommonConfigLD.observe(this) {

            // Negotiable salary is offered only when the "job_salary_negotiable" entry exists with
            // dictValue "1". A failed response, a missing entry or any other value leaves it off,
            // and the 1K to 50K labels are added in every case.
            var showValue = false
            if (it.isSuccess) {
                showValue =
                    it.data?.firstOrNull { d -> d.dictLabel == "job_salary_negotiable" }?.run {
                        isNotEmptyy(dictValue) && dictValue == "1"
                    } ?: false
            }
            if (showValue) {
                mJobMoneyList.add("面议")
            }

            // 1 until 51 covers 1 to 50, giving "1K" through "50K".
            for (i in 1 until 51) {
                mJobMoneyList.add("${i}K")
            }

            mMoneyPicker.setRangeData(mJobMoneyList, true, showValue)
        }

        // The count goes to noticeVipRightsNum; positive values show nothing.
        mViewModel.rspGetMembershipPlansNumLD.observe(this) {
            val data = it.data
            if (it.isSuccess && data != null) {
                mMembershipPlansNum = data.toString()
                noticeVipRightsNum(data)
            }
        }

        // The message depends on whether the entity already had a positionsId, that is, whether a
        // job was updated or added.
        mViewModel.rspUpdateJobLD.observe(this) {
            if (it.isSuccess) {
                if (isNotEmptyy(mCurrentJobEntity.positionsId)) {
                    showToast("更新成功")
                } else {
                    showToast("添加成功")
                }

                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // A server message of "-1" means no VIP: it shows a toast and the same open-VIP
                // dialog as a quota of -1.
                if (isNotEmptyy(it.msg) && it.msg == "-1") {
                    showToast("请先开通VIP")
                    noticeVipRightsNum(-1)
                } else {
                    showToast(it.errToastMsg)
                }

            }
        }
    }


    override fun initBinding() {
        super.initBinding()

        mJobTitlePicker = TextPicker(this).apply {
            setTitle("请选择岗位名称")
            // The position indexes mPickerDataJobTitle; this holds because the picker's names come
            // from that list in the same order.
            setOnItemPickedListener { position ->
                mBinding.tvJobTitle.setFormValue(mPickerDataJobTitle[position].positionsName)
                mCurrentJobEntity.jobTitle = mPickerDataJobTitle[position].positionsName
            }
        }

        mJobTypePicker = TextPicker(this).apply {
            setTitle("请选择招聘类型")
            setDataSource(mutableListOf("全职招聘", "兼职招聘"))
            // The index is stored as a string, 0 for full-time and 1 for part-time; updateUI turns
            // it back into a label.
            setOnItemPickedListener { id ->
                //0全职    1是兼职
                mCurrentJobEntity.positionsType = id.toString()
                updateUI()
            }
        }
        mWorkYearPicker = TextPicker(this).apply {
            setTitle("请选择工作经验")
            setDataSource(PositionNormalDataConfig.WORK_YEAR_SELECT)
            setOnItemPickedListener { position ->
                when (position) {
                    0 -> {
                        mCurrentJobEntity.durationMin = "-1"
                        mCurrentJobEntity.durationMax = "-1"
                    }
                    1 -> {
                        mCurrentJobEntity.durationMin = "1"
                        mCurrentJobEntity.durationMax = "3"
                    }
                    2 -> {
                        mCurrentJobEntity.durationMin = "3"
                        mCurrentJobEntity.durationMax = "5"
                    }
                    3 -> {
                        mCurrentJobEntity.durationMin = "5"
                        mCurrentJobEntity.durationMax = "10"
                    }
                    4 -> {
                        mCurrentJobEntity.durationMin = "10"
                        mCurrentJobEntity.durationMax = "20"
                    }
                }

                updateUI()
            }
        }

        mMoneyPicker = RangePicker(this).apply {
            setTitle("薪资范围(月薪，单位千元)")
            setOnItemPickedListener { start, end ->
                mBinding.tvMoney.setFormValue(
                    if (mJobMoneyList.isNotEmpty() && mJobMoneyList[0] == "面议" && (start == 0 || end == 0)) {
                        mCurrentJobEntity.salaryMin = "-1"
                        mCurrentJobEntity.salaryMax = "-1"
                        "面议"
                    } else {
                        mCurrentJobEntity.salaryMin = mJobMoneyList[start].dropLast(1)
                        mCurrentJobEntity.salaryMax = mJobMoneyList[end].dropLast(1)
                        "${mJobMoneyList[start]} - ${mJobMoneyList[end]}"
                    }
                )
            }
        }

        mBinding.tvType.setOnFromClickListener {
            mJobTypePicker.show()
        }

        // Tapping the gender already selected clears it to "-1"; tapping the other switches to it.
        // The two buttons are therefore exclusive and can also both be off.
        mBinding.tvGenderMen.setOnClickListener {
            if (mCurrentJobEntity.positionsGender != "0") {
                mCurrentJobEntity.positionsGender = "0"
            } else {
                mCurrentJobEntity.positionsGender = "-1"
            }

            updateUI()
        }

        mBinding.tvGenderWomen.setOnClickListener {
            if (mCurrentJobEntity.positionsGender != "1") {
                mCurrentJobEntity.positionsGender = "1"
            } else {
                mCurrentJobEntity.positionsGender = "-1"
            }
            updateUI()
        }
        mBinding.tvJobTitle.setOnFromClickListener {
            mJobTitlePicker.show()
        }
        mBinding.tvMoney.setOnFromClickListener {
            mMoneyPicker.show()
        }
        mBinding.tvYear.setOnFromClickListener {
            mWorkYearPicker.show()
        }
        mBinding.tvAddress.setOnFromClickListener {
            // Opens the map picker only once the location and storage permissions are granted. The
            // saved coordinates are passed along only when both are set.
            PermissionUtil.request(
                this,
                PermissionUtil.getAMapPermission(),
                MsgNoticeConfig.getAlertMsg("定位,存储", "获取地理位置信息")
            ) {
                if (it) {
                    mLauncher.launch(Intent(this, PickAddressAtAmapActivity::class.java).apply {
                        with(mCurrentJobEntity) {
                            if (isNotEmptyy(latitude) && isNotEmptyy(longitude)) {
                                putExtra("latitude", latitude)
                                putExtra("longitude", longitude)
                            }
                        }
                    })
                } else {
                    showToastLong(MsgNoticeConfig.getDeniedMsg("定位,存储"))
                }
            }

        }
        mBinding.tvContent.setOnFromClickListener {
            // Sends the current text, or an empty string if null, for editing; the edited text
            // comes back through the "content" branch of mLauncher.
            mLauncher.launch(Intent(this, CreateJobContentActivity::class.java).apply {
                putExtra("content", mCurrentJobEntity.jobResponsibilities ?: "")
            })
        }

        // The checks run in form order and stop at the first missing field. Type and gender are
        // not checked because updateUI always gives them a value.
        mBinding.tvAction.onClick {
            if (isEmptyy(mCurrentJobEntity.jobTitle)) {
                showToast("请先选择岗位名称")
                return@onClick
            }
            if (isEmptyy(mCurrentJobEntity.durationMin) || isEmptyy(mCurrentJobEntity.durationMax)) {
                showToast("请先选择工作经验")
                return@onClick
            }
            if (isEmptyy(mCurrentJobEntity.salaryMin) || isEmptyy(mCurrentJobEntity.salaryMax)) {
                showToast("请先选择薪资范围")
                return@onClick
            }
            if (isEmptyy(mCurrentJobEntity.addressName) || isEmptyy(mCurrentJobEntity.latitude) || isEmptyy(
                    mCurrentJobEntity.longitude
                )
            ) {
                showToast("请选择工作地址")
                return@onClick
            }
            if (isEmptyy(mCurrentJobEntity.jobResponsibilities)) {
                showToast("请先填写工作内容")
                return@onClick
            }

            // A new posting always warns that quota will be used. An edit warns unless
            // releaseStatus is "0" or "3"; for example releaseStatus "1" shows the quota warning.
            val msg = if (isEmptyy(mCurrentJobEntity.positionsId)) {
                "发布岗位会消耗权益次数，确定发布吗？"
            } else {
                if (mCurrentJobEntity.releaseStatus != "0") {
                    if (mCurrentJobEntity.releaseStatus == "3") {
                        "确定修改岗位吗？"
                    } else {
                        "修改岗位会消耗权益次数，确定修改吗？"
                    }
                } else {
                    "确定修改岗位吗？"
                }
            }
            SimpleBottomDialog(this).setTitle(msg).setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // The company id falls back to an empty string when no company info is loaded.
                    // The same request serves adding and updating, and the entity is sent with
                    // whatever positionsId it carries.
                    val companyId = BasicDataProxy.currentCompanyInfo?.id ?: ""
                    mCurrentJobEntity.comId = companyId
                    mViewModel.reqUpdateJob(mCurrentJobEntity)
                }.show()
        }
    }

    /**
     * Redraws the form from the entity and fills defaults, so positionsType and positionsGender
     * are never empty after the first call. A field that is still empty leaves its view untouched,
     * so this never clears a value already shown.
     */
    private fun updateUI() {
        mBinding.tvType.setFormValue(
            if (isNotEmptyy(mCurrentJobEntity.positionsType)) {
                if (mCurrentJobEntity.positionsType != "0") "兼职招聘" else "全职招聘"
            } else {
                mCurrentJobEntity.positionsType = "0"
                "全职招聘"
            }
        )

        if (isNotEmptyy(mCurrentJobEntity.jobTitle)) {
            mBinding.tvJobTitle.setFormValue(mCurrentJobEntity.jobTitle)
        }

        // An empty gender becomes "-1" without restyling the buttons. The next call, seeing "-1",
        // paints both buttons grey.
        if (isNotEmptyy(mCurrentJobEntity.positionsGender)) {
            if (mCurrentJobEntity.positionsGender == "0") {
                mBinding.tvGenderMen.setBackgroundResource(R.drawable.bg_btn_purple_light_light)
                mBinding.tvGenderMen.setTextColor(Color.WHITE)
            } else {
                mBinding.tvGenderMen.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvGenderMen.setTextColor(0xFF666666.toInt())
            }
            if (mCurrentJobEntity.positionsGender == "1") {
                mBinding.tvGenderWomen.setBackgroundResource(R.drawable.bg_btn_purple_light_light)
                mBinding.tvGenderWomen.setTextColor(Color.WHITE)
            } else {
                mBinding.tvGenderWomen.setBackgroundResource(R.drawable.bg_grey6_r5)
                mBinding.tvGenderWomen.setTextColor(0xFF666666.toInt())
            }
        } else {
            mCurrentJobEntity.positionsGender = "-1"
        }

        // A "-1" in either bound is shown as "不限" rather than a year range.
        if (isNotEmptyy(mCurrentJobEntity.durationMin) && isNotEmptyy(mCurrentJobEntity.durationMax)) {
            mBinding.tvYear.setFormValue(
                if (mCurrentJobEntity.durationMin != "-1" && mCurrentJobEntity.durationMax != "-1") {
                    "${mCurrentJobEntity.durationMin}年 - ${mCurrentJobEntity.durationMax}年"
                } else {
                    "不限"
                }
            )
        }
        // Same rule as experience: a "-1" bound is shown as "面议", otherwise both numbers get a "K"
        // back.
        if (isNotEmptyy(mCurrentJobEntity.salaryMin) && isNotEmptyy(mCurrentJobEntity.salaryMax)) {
            mBinding.tvMoney.setFormValue(
                if (mCurrentJobEntity.salaryMin != "-1" && mCurrentJobEntity.salaryMax != "-1") {
                    "${mCurrentJobEntity.salaryMin}K - ${mCurrentJobEntity.salaryMax}K"
                } else {
                    "面议"
                }
            )
        }

        if (isNotEmptyy(mCurrentJobEntity.addressName)) {
            mBinding.tvAddress.setFormValue(mCurrentJobEntity.addressName)
        }

        if (isNotEmptyy(mCurrentJobEntity.jobResponsibilities)) {
            mBinding.tvContent.setFormValue(mCurrentJobEntity.jobResponsibilities)
        }

    }

    /**
     * Only -1 (no VIP) and 0 (quota used up) show anything. Both dialogs are posted after 300 ms
     * and lead to the VIP center through mRightLauncher, so returning with OK checks the quota
     * again.
     */
    private fun noticeVipRightsNum(num: Int) {
        if (num == -1) {
            //未开通VIP，弹窗引导开通
            postDelay({
                VipOpenDialog(this).setOnActionClick {
                    //直接跳转会员中心
                    mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
                }.show()
            }, 300L)
        } else if (num == 0) {
            //剩余次数不足，跳转会员中心
            val msg =
                if (isEmptyy(mCurrentJobEntity.positionsId)) {
                    "「发布岗位」权益次数不足，请查看VIP权益次数"
                } else {
                    "「更新岗位」权益次数不足，请查看VIP权益次数"
                }

            postDelay({
                SimpleBottomDialog(this).setTitle(msg).setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener {
                        mRightLauncher.launch(Intent(this, VipCenterActivity::class.java))
                    }.show()
            }, 300L)
        }

    }
}
