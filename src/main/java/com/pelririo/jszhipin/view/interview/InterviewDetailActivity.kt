/*
 * Shows the details of one interview, whose id comes from the "interviewId" intent extra. onCreate
 * prepares the AMap view and calls onRefreshRequested, which asks IntvDetailVM for the detail. The
 * rspGetIntvDetailLD observer stores the returned entity and calls updateUI, which fills the text
 * fields, moves the map marker, rebuilds the progress timeline and sets up the bottom buttons.
 * Accept and cancel go through confirmation dialogs and the matching LiveData observers. Editing
 * goes through mLauncher. A successful accept, cancel or edit sets RESULT_OK for the caller and
 * fetches the detail again, so the screen always shows the server's latest state.
 */
package com.pelririo.jszhipin.view.interview

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.databinding.ActivityZpInterViewDetailBinding
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.getMapPickEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.parseToDate
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.util.parseToYMdHsDateString
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.view.map.AddressMapActivity
import com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class InterviewDetailActivity : Hilt_InterviewDetailActivity<ActivityZpInterViewDetailBinding>() {

    /**
     * The ViewModel is resolved lazily from a ViewModelProvider scoped to this activity, so it
     * survives configuration changes and its LiveData is re-delivered to the new observers.
     */
    private val mViewModel: IntvDetailVM by lazy { ViewModelProvider(this)[IntvDetailVM::class.java] }

    /**
     * This stays empty until onCreate reads the extra. onRefreshRequested skips the request while
     * it is empty, but accept and cancel send it as it is.
     */
    private var mCurrentInterviewId = ""

    // 用于更新UI的地图mark
    private var mSelectMarker: Marker? = null

    // 当前实体
    private var mCurrentInterviewEntity: InterviewEntity? = null

    // 修改面试返回后刷新
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        // Only an OK result from the edit screen is passed on to this activity's caller and
        // triggers a refetch. A cancelled edit leaves the screen unchanged.
        if (it.isResultOK()) {
            setResult(RESULT_OK)
            onRefreshRequested()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Privacy consent is reported to the AMap SDK before super.onCreate and before the MapView
        // is created below. The SDK expects both calls before any of its map or location objects
        // are built.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)

        // MapView needs the activity lifecycle forwarded to it. onCreate must run before initMap
        // touches mvMap.map, and onResume, onPause and onDestroy are forwarded in the overrides
        // below.
        mBinding.mvMap.onCreate(savedInstanceState)
        initMap()

        // A missing extra becomes "", so no detail request is made and the views stay at their
        // layout defaults.
        mCurrentInterviewId = intent.getStringExtra("interviewId") ?: ""
        onRefreshRequested()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mvMap.onPause()
    }

    override fun onDestroy() {
        // The map is torn down before the activity's own destruction.
        mBinding.mvMap.onDestroy()
        super.onDestroy()
    }

    private fun onRefreshRequested() {
        // 详情接口
        if (isNotEmptyy(mCurrentInterviewId)) {
            mViewModel.reqGetIntvDetail(mCurrentInterviewId)
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    ///
    /// 初始化观察者
    ///
    /////////////////////////////////////////////////////////////////////////////
    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        // The loading flag drives the swipe-refresh spinner, so both pull-to-refresh and
        // programmatic refreshes show it.
        mViewModel.loadingLD.observe(this, {
            mBinding.srlRefresh.isRefreshing = it
        })

        // 详情
        mViewModel.rspGetIntvDetailLD.observe(this, { response ->
            if (response.isSuccess) {
                // On failure the previous entity is kept. updateUI still runs and redraws with the
                // old data, or does nothing if no detail has loaded yet.
                mCurrentInterviewEntity = response.data
            }
            updateUI()
        })

        // 接受面试
        mViewModel.rspAcceptInterviewLD.observe(this, { response ->
            if (response.isSuccess) {
                // RESULT_OK tells the opening screen that the interview changed. The refetch then
                // shows the new status and timeline.
                setResult(RESULT_OK)
                showToast("面试已接受")
                onRefreshRequested()
            } else {
                showToast(response.errToastMsg)
            }
        })

        // 取消面试
        mViewModel.rspCancelInterviewLD.observe(this, { response ->
            if (response.isSuccess) {
                setResult(RESULT_OK)
                showToast("面试已取消")
                onRefreshRequested()
            } else {
                showToast(response.errToastMsg)
            }
        })
    }

    /////////////////////////////////////////////////////////////////////////////
    ///
    /// 初始化、点击事件
    ///
    /////////////////////////////////////////////////////////////////////////////
    override fun initBinding() {
        super.initBinding()

        // Mode 1 shows the company icon. Every other mode shows the user avatar frame that
        // updateUI fills.
        if (BasicDataProxy.currentAppMode == 1) {
            mBinding.ivCmpIcon.visibility = View.VISIBLE
            mBinding.flUserIcon.visibility = View.GONE
        } else {
            mBinding.ivCmpIcon.visibility = View.GONE
            mBinding.flUserIcon.visibility = View.VISIBLE
        }

        // 刷新列表
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }

        // 修改面试、接受面试、
        mBinding.tvAction.onClick {
            // The same button accepts in mode 1 and edits in every other mode. updateUI sets its
            // label to match.
            if (BasicDataProxy.currentAppMode == 1) {
                acceptInterview()
            } else {
                updateInterview()
            }
        }
        // 查看地图定位
        mBinding.llAddress.onClick {
            // If the detail has not loaded yet, the extra is null.
            startActivity(Intent(this, AddressMapActivity::class.java).apply {
                putExtra("address", mCurrentInterviewEntity?.getMapPickEntity())
            })
        }
        // 取消面试
        mBinding.tvActionCancel.onClick {
            cancelInterview()
        }
    }

    //修改面试
    private fun updateInterview() {
        // The "entity" extra is added only once the detail has loaded. Otherwise the invite screen
        // opens without it.
        mLauncher.launch(Intent(this, InterviewInviteActivity::class.java).apply {
            mCurrentInterviewEntity?.let { putExtra("entity", it) }
        })
    }

    // 接受面试
    private fun acceptInterview() {
        // The positive button dismisses the dialog and sends the request. The result arrives in
        // the rspAcceptInterviewLD observer.
        SimpleBottomDialog(this)
            .setTitle("确定接受面试吗？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                mViewModel.reqAcceptInterview(mCurrentInterviewId)
            }.show()
    }

    // 取消面试
    private fun cancelInterview() {
        SimpleBottomDialog(this)
            .setTitle("确定取消面试吗？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                // The result arrives in the rspCancelInterviewLD observer, which shows the error
                // toast or refreshes the screen.
                mViewModel.reqCancelInterview(mCurrentInterviewId)
            }.show()
    }

    /////////////////////////////////////////////////////////////////////////////
    ///
    /// 更新UI
    ///
    /////////////////////////////////////////////////////////////////////////////
    private fun updateUI() {
        // When no entity is loaded, nothing is touched, so the views keep whatever they showed
        // before.
        if (mCurrentInterviewEntity != null) {
            val entity = mCurrentInterviewEntity!!

            // 薪资待遇
            var salary = if (isNotEmptyy(entity.salaryMin) && isNotEmptyy(entity.salaryMax)
                && (entity.salaryMin == "-1"
                        || entity.salaryMax == "-1")
            ) {
                "面议"
            } else {
                entity.salaryMin.toSimpleSalary() + "-" + entity.salaryMax.toSimpleSalary()
            }

            // 面试状态
            mBinding.tvStatus.text = DataDictionaryConfig.getInterviewStatus(entity.interviewStatus)

            if (BasicDataProxy.currentAppMode == 1) {
                // 企业
                mBinding.tvName.text = entity.companyAbbreviation
                mBinding.tvInfo.text = "招聘者"

            } else {
                // 个人
                mBinding.tvName.text = entity.seekersName
                //职位名称·薪资
                mBinding.tvInfo.text = entity.jobTitle + "•" + salary
                // 头像、性别
                mBinding.ivUserIcon.loadHeadUrl(entity.avatar)
                if (isNotEmptyy(entity.seekersGender)) {
                    mBinding.flGender.visibility = View.VISIBLE
                    // "0" picks the first icon. Any other non-empty value picks the second.
                    val imgResId = when (entity.seekersGender) {
                        "0" -> R.mipmap.ic_zp_gender_men
                        else -> R.mipmap.ic_zp_gender_women
                    }
                    mBinding.ivGender.setImageResource(imgResId)
                } else {
                    mBinding.flGender.visibility = View.GONE
                }
            }
            // 面试时间
            mBinding.tvTime.text = entity.interviewTime.parseToYMdHsDateString()
            // Unlike tvInfo, this line shows job title and salary in every mode.
            mBinding.tvJobTitle.text = entity.jobTitle + "•" + salary
            // 地址
            mBinding.tvAddress.text = entity.detailedAddress
            // 面试备注
            mBinding.tvRemark.text = entity.remark

            // 经纬度
            if (isNotEmptyy(entity.longitude) && isNotEmptyy(entity.latitude)) {
                // The map moves only when both coordinates are present. Otherwise it keeps its
                // previous camera and marker.
                val latitude = entity.latitude!!.toDouble()
                val longitude = entity.longitude!!.toDouble()
                moveMapToTargetLocation(LatLng(latitude, longitude))
            }

            // 绘制进度
            val processList = mutableListOf<IntvProgressEntity>()
            processList.add(IntvProgressEntity(1, 1, "面试邀请"))
            processList.add(IntvProgressEntity(0, 0, "待接受面试"))
            processList.add(IntvProgressEntity(0, 0, "面试时间到", "面试时间到后不能修改面试"))
            processList.add(IntvProgressEntity(0, 0, "进行面试"))
            processList.add(IntvProgressEntity(2, 0, "面试完成", "面试结束后等待通知面试结果"))
            // The first row's subtitle is the creation time. The other subtitles come from the
            // status branches or the constructor defaults.
            processList[0].progressInfo = entity.createTime.parseToYMdHsDateString()
            if (isNotEmptyy(entity.interviewStatus)) {
                when (entity.interviewStatus) {
                    "0" -> {
                        // Status "0": the second row becomes the current step and the rest stay
                        // not started.
                        processList[1].step = 2
                    }
                    "1" -> {
                        // 如果已经接受了
                        processList[1].progressInfo = entity.acceptTime.parseToYMdHsDateString()
                        processList[0].step = 1
                        if (isNotEmptyy(entity.interviewTime)) {
                            // If the interview time is empty, rows two to five keep step 0.
                            val interviewTime = entity.interviewTime!!
                            val now = Calendar.getInstance().time//当前
                            // The threshold is the interview's own day at 00:00:01, built from its
                            // date-only string. For example, with an interview at 14:00, 09:00 on
                            // that day is past this threshold but before the interview time, so
                            // the second branch runs.
                            val nowDate = (interviewTime.parseToYHMDateString() + " 00:00:01").parseToDate()//当天
                            val interviewDate = interviewTime.parseToDate()//面试时间

                            // Before the interview day the second row is current. During that day,
                            // before the time, the third row is current. After the time the fourth
                            // row is current. The last row is never reached in this status.
                            if (now.before(nowDate!!)) {
                                processList[1].step = 2
                                processList[2].step = 0
                                processList[3].step = 0
                                processList[4].step = 0
                            } else if (now.before(interviewDate)) {
                                processList[1].step = 1
                                processList[2].step = 2
                                processList[3].step = 0
                                processList[4].step = 0
                            } else {
                                processList[1].step = 1
                                processList[2].step = 1
                                processList[3].step = 2
                                processList[4].step = 0
                            }
                        }
                    }
                    "2" -> {
                        // 面试完成
                        processList[1].progressInfo = entity.acceptTime.parseToYMdHsDateString()
                        // Status "2": every row after the first is marked done.
                        processList[1].step = 1
                        processList[2].step = 1
                        processList[3].step = 1
                        processList[4].step = 1
                    }
                    "3" -> {
                        // 面试取消
                        if (isNotEmptyy(entity.acceptTime)) {
                            processList[1].progressInfo = entity.acceptTime.parseToYMdHsDateString()
                        }
                        // Status "3": three removals from the end leave only the invitation and
                        // waiting rows. A bottom-type, done "面试取消" row is appended, giving three
                        // rows in total.
                        processList.removeAt(processList.size - 1)
                        processList.removeAt(processList.size - 1)
                        processList.removeAt(processList.size - 1)
                        processList[1].step = 1
                        processList.add(IntvProgressEntity(2, 1, "面试取消"))
                    }
                }
            }

            // Old rows are cleared first so repeated refreshes do not stack timelines.
            mBinding.llProcess.removeAllViews()
            for (progressEntity in processList) {
                mBinding.llProcess.addView(inflateNewProgressView(progressEntity))
            }

            // 底部按钮处理
            if (isNotEmptyy(entity.interviewStatus) && (entity.interviewStatus == "0" || entity.interviewStatus == "1")) {
                // 等待接受或已接受：显示底部操作
                mBinding.flAction.visibility = View.VISIBLE
                if (entity.interviewStatus == "0") {
                    // 等待：显示操作按钮
                    mBinding.tvAction.visibility = View.VISIBLE
                } else {
                    // 已接受：不显示
                    mBinding.tvAction.visibility = View.GONE
                }
                mBinding.tvAction.text = if (BasicDataProxy.currentAppMode == 1) "接受面试" else "修改面试"
            } else {
                mBinding.flAction.visibility = View.GONE
            }
        }
    }

    /**
     * 创建新的时间线view
     */
    private fun inflateNewProgressView(progressEntity: IntvProgressEntity): View {
        // The row is inflated with a null parent, so the root's layout params from the XML are not
        // applied. addView in updateUI gives it the container's default params.
        val childView =
            LayoutInflater.from(this).inflate(R.layout.item_zp_intv_jin_du, null)
        val vRound = childView.findViewById<View>(R.id.v_jd_round)
        val vTopLine = childView.findViewById<View>(R.id.v_jd_top_line)
        val vBotLine = childView.findViewById<View>(R.id.v_jd_bottom_line)
        val tvName = childView.findViewById<TextView>(R.id.tv_jd_name)
        val tvInfo = childView.findViewById<TextView>(R.id.tv_jd_info)

        // A top row hides its upper connector and a bottom row hides its lower one. A middle row
        // (type 0) shows both.
        vTopLine.visibility = if (progressEntity.type == 1) View.GONE else View.VISIBLE
        vBotLine.visibility = if (progressEntity.type == 2) View.GONE else View.VISIBLE

        tvName.text = progressEntity.progressName
        tvInfo.text = progressEntity.progressInfo
        // Step 0 draws both connectors and the dot unselected. Step 1 draws them selected with a
        // bold name. Any other step, meaning the current one, selects the top connector but leaves
        // the bottom one unselected, so the line changes colour below the current step.
        when (progressEntity.step) {
            0 -> {
                vTopLine.setBackgroundColor(0xFFE9E9E9.toInt())
                vBotLine.setBackgroundColor(0xFFE9E9E9.toInt())
                vRound.setBackgroundResource(R.drawable.bg_intv_process_unselect)
                tvName.typeface = Typeface.DEFAULT
            }
            1 -> {
                vTopLine.setBackgroundColor(0xFFB993F1.toInt())
                vBotLine.setBackgroundColor(0xFFB993F1.toInt())
                vRound.setBackgroundResource(R.drawable.bg_intv_process_select)
                tvName.typeface = Typeface.DEFAULT_BOLD
            }
            else -> {
                vTopLine.setBackgroundColor(0xFFB993F1.toInt())
                vBotLine.setBackgroundColor(0xFFE9E9E9.toInt())
                vRound.setBackgroundResource(R.drawable.bg_intv_process_select)
                tvName.typeface = Typeface.DEFAULT_BOLD
            }
        }
        return childView
    }

    /////////////////////////////////////////////////////////////////////////////
    ///
    /// 地图相关
    ///
    /////////////////////////////////////////////////////////////////////////////
    // 初始化地址
    private fun initMap() {
        //绘制地图
        val uiSettings = mBinding.mvMap.map.uiSettings
        // All gestures and controls are disabled, so the map acts as a static preview. Tapping it
        // opens AddressMapActivity instead.
        uiSettings.isZoomGesturesEnabled = false //取消手势缩放
        uiSettings.isScaleControlsEnabled = false //缩放比例
        uiSettings.isRotateGesturesEnabled = false//取消手势旋转
        uiSettings.isScrollGesturesEnabled = false //取消手势滑动
        uiSettings.isZoomControlsEnabled = false//取消地图中心的缩放按钮
        // Zoom 16 is also the zoom moveMapToTargetLocation uses, so the view does not jump in
        // scale once the location arrives.
        mBinding.mvMap.map.moveCamera(CameraUpdateFactory.zoomTo(16f))//缩放比

        //地图定位
        mBinding.mvMap.map.isMyLocationEnabled = false

        //地图监听
        mBinding.mvMap.map.setOnMapClickListener {
            // This opens the same screen as the address row, with the same possibly-null extra.
            startActivity(Intent(this, AddressMapActivity::class.java).apply {
                putExtra("address", mCurrentInterviewEntity?.getMapPickEntity())
            })
        }
    }

    // 地图移动+marker
    private fun moveMapToTargetLocation(ll: LatLng) {
        //移除已有地图mark
        mSelectMarker?.remove()
        // The old marker is removed first so every refresh leaves exactly one marker on the map.
        mSelectMarker = null
        //添加新的marker
        mSelectMarker = mBinding.mvMap.map.addMarker(
            MarkerOptions().position(ll).icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        com.pelririo.jszhipin.R.mipmap.ic_map_position_small
                    )
                )
            )
        )
        //移动地图到指定位置
        mBinding.mvMap.map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    ll, 16f, 0f, 0f
                )
            )
        )
    }

    /**
     * The fields are vars because updateUI adjusts steps and subtitles after building the default
     * list.
     */
    data class IntvProgressEntity(
        var type: Int = 0,//0中间，1顶部，2尾部
        var step: Int = 0,//0未进行（灰色），1已完成，2当前进行
        var progressName: String = "",
        var progressInfo: String = ""
    )
}
