/*
 * Shows one job position's details and lets a job seeker act on it: collect it, deliver a résumé,
 * start an IM chat, shield or report it, and share it to WeChat. onCreate and onNewIntent read the
 * position and intention IDs from the intent and ask JobDetailVM for the position. The observers
 * in initObserve store the result in mCurrentJobPosition, add a view record once and redraw with
 * updateUI, which always ends with setupReadMode. Every click handler reads mCurrentJobPosition
 * when it runs, so it acts on the latest loaded data. The map view's lifecycle calls are forwarded
 * from the activity's own.
 */
package com.pelririo.jszhipin.view.zp

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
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
import com.android.basecore.widget.SimpleBottomDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpJobInfoBinding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.TimChatNotificationContentEntity
import com.pelririo.jszhipin.entity.TimChatNotificationEntity
import com.pelririo.jszhipin.entity.getMapPickEntity
import com.pelririo.jszhipin.entity.share.ShareJobEntity
import com.pelririo.jszhipin.event.OnShieldSuccessEvent
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity
import com.pelririo.jszhipin.view.album.AlbumPrevWaterfallActivity
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity
import com.pelririo.jszhipin.view.map.AddressMapActivity
import com.pelririo.jszhipin.viewmodel.zp.JobDetailVM
import com.pelririo.jszhipin.widget.ShareDialog
import com.github.valnolin.mediax.SimplePictureSelector
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.widget.ShieldDialog
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.pelririo.jszhipin.R
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

@AndroidEntryPoint
class JobDetailInfoActivity : Hilt_JobDetailInfoActivity<ActivityZpJobInfoBinding>() {

    /** 职位详情VM */
    private val mViewModel: JobDetailVM by lazy {
        // Created on first access and scoped to this activity, so the observers registered in
        // initObserve and the requests sent from click handlers share one instance.
        ViewModelProvider(this).get(JobDetailVM::class.java)
    }

    /** 当前职位ID */
    private var mCurrentPositionsId: String = ""

    /** 当前求职意向ID */
    private var mCurrentIntentionsId: String = ""

    /** 当前公司ID */
    private var mCurrentComId: String = ""

    /** 当前职位数据结构 */
    private var mCurrentJobPosition: JobPositionEntity? = null

    /** 是否添加了浏览记录 */
    private var mIsAddViewRecord: Boolean = false

    /** Marker */
    private var mSelectMarker: Marker? = null

    /** 屏蔽/举报弹窗 */
    private val mShieldDialog: ShieldDialog by lazy { ShieldDialog(this) }

    /** 首次聊天时暂存的聊天ID */
    private var mTempChatId: String = ""

    /**
     * Attaches every listener once. Handlers read the IDs and mCurrentJobPosition only when
     * tapped, so taps made before the first load finishes see empty IDs or a null position.
     */
    override fun initBinding() {
        // Shield goes through a confirm dialog before any request is sent. Report opens the reason
        // picker at once.
        mShieldDialog.setOnActionClickListener(object : ShieldDialog.OnActionClickListener {
            override fun onShieldClickClick() {
                AlertDialog.Builder(this@JobDetailInfoActivity)
                        .setMessage("确定屏蔽此记录吗？")
                        .setCancelable(false)
                        .setPositiveButton("确定") { dialog, _ ->
                            dialog.cancel()

                            // Passes the position ID with type "0". The rspAddShieldLD observer
                            // handles the result and closes the page on success.
                            mViewModel.reqAddShield(mCurrentPositionsId, "0")
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.cancel()
                        }.show()
            }

            override fun onAccusationClick() {
                // The report screen gets the same position ID and the same "0" type that the
                // shield request uses.
                startActivity(Intent(this@JobDetailInfoActivity, SelectReasonActivity::class.java).apply {
                    putExtra("associationId", mCurrentPositionsId)
                    putExtra("reportType", "0")
                })
            }
        })
        // Scene 0 is the session share and 1 the timeline share. Each value is passed unchanged to
        // realShare2WX and then to WechatAPI.shareUrl.
        mShareDialog.setOnShareSessionClickListener {
            realShare2WX(0)
        }.setOnShareTimeLineClickListener {
            realShare2WX(1)
        }

        mBinding.stvIvActionShare.onClick {
            mShareDialog.show()
        }
        mBinding.stvIvActionMenu.onClick {
            mShieldDialog.show()
        }

        // Re-requests the position. The loadingLD observer turns the spinner on and off, including
        // for loads started from onCreate or onNewIntent.
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mBinding.llSend.onClick {
            onSubmitResumeAction()
        }
        mBinding.tvChat.onClick {
            onInitiateCommunicationAction()
        }
        // Optimistic toggle: viewsStatus and the icon change before the request returns, and the
        // rspCollectJobLD observer flips them back on failure. Example: status "1" becomes "0",
        // the request sends "0" and the icon shows uncollected; if the request fails, the observer
        // restores "1" and the collected icon.
        mBinding.stvIvActionCollect.onClick {
            if (mCurrentJobPosition == null) {
                return@onClick
            }

            // Only "1" counts as collected. Null, empty or any other value falls to the else
            // branch, so the tap collects.
            if (mCurrentJobPosition?.viewsStatus != null && mCurrentJobPosition?.viewsStatus == "1") {
                mCurrentJobPosition?.viewsStatus = "0"
                mViewModel.reqCollectJob(
                        BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: "",
                        mCurrentPositionsId,
                        mCurrentIntentionsId,
                        mCurrentComId,
                        "0"
                )
                // Uncollecting swaps the icon at once. Collecting waits until the animation has
                // ended.
                mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
            } else {
                mCurrentJobPosition?.viewsStatus = "1"
                mViewModel.reqCollectJob(
                        BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: "",
                        mCurrentPositionsId,
                        mCurrentIntentionsId,
                        mCurrentComId,
                        "1"
                )
                // The overlay animation stays on screen for 500 ms, then the delayed block hides
                // and stops it.
                mBinding.lavCollection.visibility = View.VISIBLE
                mBinding.lavCollection.playAnimation()
                postDelay({
                    mBinding.lavCollection.visibility = View.GONE
                    mBinding.lavCollection.cancelAnimation()
                    // viewsStatus is read again here rather than assumed to be "1", because a
                    // failed response that arrives within the 500 ms may already have reverted it.
                    mBinding.stvIvActionCollect.setImageResource(if (mCurrentJobPosition?.viewsStatus == "1") R.mipmap.ic_zp_collection else R.mipmap.ic_zp_collection_un)
                }, 500)
            }
        }

        // The company page and album page both need a non-empty comId. Without one, the user gets
        // a toast and no navigation happens.
        mBinding.clCmpHome.onClick {
            if (mCurrentJobPosition == null || (mCurrentJobPosition != null && !mCurrentJobPosition?.comId.isNotEmptyy())) {
                showToast("未获取到公司信息")
                return@onClick
            }

            startActivity(Intent(this, CompanyHomeActivity::class.java).apply {
                putExtra(
                        "comId",
                        mCurrentJobPosition?.comId
                )
            })
        }

        mBinding.aplAlbum.setOnAlbumClickListener {
            if (mCurrentJobPosition == null || (mCurrentJobPosition != null && !mCurrentJobPosition?.comId.isNotEmptyy())) {
                showToast("未获取到公司信息")
                return@setOnAlbumClickListener
            }

            startActivity(Intent(this, AlbumPrevWaterfallActivity::class.java).apply {
                putExtra(
                        "comId",
                        mCurrentJobPosition?.comId
                )
            })
        }

        // Collects only the non-empty photo URLs into the preview list and passes the listener's
        // argument on to the previewer. Returns at once when no position is loaded or there are no
        // album photos.
        mBinding.aplAlbum.setOnItemClickListener {
            if (mCurrentJobPosition == null || mCurrentJobPosition?.companyAlbumPhotos.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            val previewImages = ArrayList<String>()
            mCurrentJobPosition?.companyAlbumPhotos?.forEach {
                if (it.photoUrl.isNotEmptyy()) {
                    previewImages.add(it.photoUrl!!)
                }
            }

            SimplePictureSelector.prevImage(this@JobDetailInfoActivity, previewImages, it)
        }
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.actionLoadingLD)
        // Ties the pull-to-refresh spinner to the view model's loading state.
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // On success, posts OnShieldSuccessEvent on the default EventBus and finishes this page.
        // On failure, only shows the error text.
        mViewModel.rspAddShieldLD.observe(this) {
            if (it.isSuccess) {
                showToast("已屏蔽")

                EventBus.getDefault().post(OnShieldSuccessEvent())
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
        // The entity and comId are replaced only on a successful response with data, but updateUI
        // runs either way. If the first load fails, the position stays null and only read mode is
        // applied. If a later refresh fails, the previous data is drawn again.
        mViewModel.rspJobPositionsLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                mCurrentJobPosition = it.data
                mCurrentComId = it.data?.comId ?: ""

                // 添加1条浏览记录
                addViewRecord()
            }
            updateUI()
        }
        // Success marks RESULT_OK for the caller and picks the toast from the status that the
        // click handler already set. Failure undoes the click handler's flip and redraws the icon.
        mViewModel.rspCollectJobLD.observe(this) {
            if (!it.isSuccess) {
                mCurrentJobPosition?.viewsStatus = if (mCurrentJobPosition?.viewsStatus == "1") "0" else "1"
                mBinding.stvIvActionCollect.setImageResource(if (mCurrentJobPosition?.viewsStatus == "1") R.mipmap.ic_zp_collection else R.mipmap.ic_zp_collection_un)
                showToast(it.errToastMsg)
            } else {
                setResult(Activity.RESULT_OK)

                if (mCurrentJobPosition!!.viewsStatus.isNotEmptyy() && mCurrentJobPosition!!.viewsStatus == "1") {
                    showToast("收藏成功")
                } else {
                    showToast("取消收藏")
                }
            }
        }
        // After a successful delivery, the position is requested again, so isDeliver and the
        // bottom-bar text are refreshed by updateUI.
        mViewModel.rspSubmitResumeLD.observe(this) {
            if (it.isSuccess) {
                showToast("简历投递成功")
                onRefreshRequested()
                setResult(Activity.RESULT_OK)
            } else {
                showToast(it.errToastMsg)
            }
        }
        // The response carries the chat ID. c2cChat then decides whether this is a first
        // conversation.
        mViewModel.rspSeekersInitiateCommunicatTIMLD.observe(this) {
            if (it.isSuccess) {
                c2cChat(it.data)
            } else {
                showToast(it.errToastMsg)
            }
        }
        // This is reached only after c2cChat has stored mTempChatId for a first chat. The fetched
        // custom message becomes the opening message of that chat.
        mViewModel.rspChatCustomMessageLD.observe(this) {
            realStartC2cChat(mTempChatId, it.data)
        }
    }

    /**
     * Privacy consent for the map SDK is reported before super.onCreate and before the map view is
     * created, since the SDK checks consent before its components are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.WHITE)

        // The map view must receive onCreate with the saved bundle before initMap touches
        // mvMap.map.
        mBinding.mvMap.onCreate(savedInstanceState)
        initMap()
        initAppBar()

        // 切换成普通用户隐藏权限
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            // In app mode 2 the bottom bar is hidden here. setupReadMode also forces read mode for
            // that mode.
            mBinding.vBottomLine.visibility = View.GONE
            mBinding.llBottomAction.visibility = View.GONE
        }

        // 获取数据
        mCurrentPositionsId = intent.getStringExtra("positionsId") ?: ""
        // A missing extra becomes an empty string and is sent in the request as it is.
        mCurrentIntentionsId = intent.getStringExtra("intentionsId") ?: ""
        onRefreshRequested()
    }

    /**
     * setIntent is needed so that later reads of intent, in setupReadMode ("isReadMode") and
     * addViewRecord ("source"), see the new extras. mIsAddViewRecord is not reset, so a reused
     * instance records a view only once.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        // 获取数据
        mCurrentPositionsId = intent?.getStringExtra("positionsId") ?: ""
        mCurrentIntentionsId = intent?.getStringExtra("intentionsId") ?: ""
        onRefreshRequested()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view's state goes into the same bundle that onCreate later hands to
        // mvMap.onCreate.
        mBinding.mvMap.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Each map view lifecycle call follows the matching activity callback, after super.
        mBinding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mvMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mvMap.onDestroy()
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshRequested() {
        // A missing seeker becomes an empty seekersId. The response arrives through
        // rspJobPositionsLD.
        mViewModel.reqGetJobPositionsById(mCurrentPositionsId, BasicDataProxy.getCurrentSeekersInfo()?.seekersId
                ?: "", mCurrentIntentionsId)
    }


    /**
     * Redraws the whole page from mCurrentJobPosition. A null position only applies read mode and
     * leaves the other views as they were.
     */
    private fun updateUI() {
        if (mCurrentJobPosition == null) {
            setupReadMode()
            return
        }

        mBinding.tvJob.text = mCurrentJobPosition?.jobTitle
        mBinding.stvTvTitle.text = mCurrentJobPosition?.jobTitle


        // The collected icon needs viewsStatus "1". An empty or any other value shows the
        // uncollected icon.
        if (mCurrentJobPosition?.viewsStatus.isNotEmptyy()) {
            if (mCurrentJobPosition?.viewsStatus == "1") {
                mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection)
            } else {
                mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
            }
        } else {
            mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
        }

        // 拼接
        val stringBuffer = StringBuffer()
        // Each part is followed by "•", and dropLast(1) removes the last one. The type part is
        // always added, so the buffer is never empty. Example: type "1", city "X", durations "1"
        // and "3", empty province, gender "0" gives "兼职•X•1-3年•男".
        if (mCurrentJobPosition?.positionsType.isNotEmptyy()) {
            if (mCurrentJobPosition?.positionsType == "1") {
                stringBuffer.append("兼职").append("•")
            } else {
                stringBuffer.append("全职").append("•")
            }
        } else {
            stringBuffer.append("全职").append("•")
        }

        if (mCurrentJobPosition?.locationCity.isNotEmptyy()) {
            stringBuffer.append(mCurrentJobPosition?.locationCity).append("•")
        }

        if (mCurrentJobPosition?.durationMin.isNotEmptyy() && mCurrentJobPosition?.durationMax.isNotEmptyy()) {
            // "-1" in either bound means no experience requirement, as does an empty bound.
            if (mCurrentJobPosition?.durationMin == "-1" || mCurrentJobPosition?.durationMax == "-1") {
                stringBuffer.append("经验不限").append("•")
            } else {
                stringBuffer.append(mCurrentJobPosition?.durationMin)
                        .append("-").append(mCurrentJobPosition?.durationMax).append("年").append("•")
            }
        } else {
            stringBuffer.append("经验不限").append("•")
        }

        if (mCurrentJobPosition?.nativePlaceProvince.isNotEmptyy()) {
            // Province "-1" means no restriction. An empty province adds nothing.
            if (mCurrentJobPosition?.nativePlaceProvince == "-1") {
                stringBuffer.append("籍贯不限").append("•")
            } else {
                stringBuffer.append("籍贯 ").append(mCurrentJobPosition?.nativePlaceProvince).append("•")
            }
        }

        if (mCurrentJobPosition?.positionsGender.isNotEmptyy()) {
            // Gender "0" maps to 男. Any other non-empty value maps to 女.
            stringBuffer.append(if (mCurrentJobPosition?.positionsGender == "0") "男" else "女").append("•")
        }

        mBinding.tvInfo.text = stringBuffer.toString().dropLast(1)

        // Salary shows only while releaseStatus is "1". "2" shows 停止招聘, and anything else,
        // including null, shows 未开放. A range needs both bounds non-empty and neither "-1";
        // otherwise the text is 面议. Example: "3000" and "5000" become the two toSimpleSalary
        // results joined by "-".
        mBinding.tvMoney.text = if (mCurrentJobPosition?.releaseStatus == "1") {
            val salaryMin = if (mCurrentJobPosition?.salaryMin.isNotEmptyy()) {
                if (mCurrentJobPosition?.salaryMin == "-1") {
                    "面议"
                } else {
                    if (mCurrentJobPosition?.salaryMax.isNotEmptyy()) {
                        if (mCurrentJobPosition?.salaryMax == "-1") {
                            "面议"
                        } else {
                            mCurrentJobPosition?.salaryMin.toSimpleSalary() + "-" + mCurrentJobPosition?.salaryMax.toSimpleSalary()
                        }
                    } else {
                        "面议"
                    }
                }
            } else {
                "面议"
            }

            salaryMin
        } else if (mCurrentJobPosition?.releaseStatus == "2") {
            "停止招聘"
        } else {
            "未开放"
        }
        mBinding.tvPostName.text = mCurrentJobPosition?.nickName ?: ""
        mBinding.tvPostInfo.text = "${mCurrentJobPosition?.companyAbbreviation} 招聘者"
        mBinding.ivUserIcon.loadHeadUrl(mCurrentJobPosition?.avatar)
        mBinding.tvContent.text = mCurrentJobPosition?.jobResponsibilities

        if (mCurrentJobPosition?.companyAlbumPhotos.isNullOrEmpty()) {
            mBinding.flAlbum.visibility = View.GONE
            mBinding.aplAlbum.visibility = View.GONE
        } else {
            mBinding.flAlbum.visibility = View.VISIBLE
            mBinding.aplAlbum.visibility = View.VISIBLE

            // The album views are shown and filled only when there are photos. Otherwise both are
            // hidden.
            mBinding.aplAlbum.setupData(mCurrentJobPosition?.companyAlbumPhotos!!)
        }

        mBinding.tvCmpName.text = mCurrentJobPosition?.companyAbbreviation
        mBinding.tvCmpInfo.text = "${mCurrentJobPosition?.storeArea} ${mCurrentJobPosition?.staffSize}"

        // The marker and camera move only when both coordinates are non-empty. Otherwise the map
        // keeps its previous position.
        if (mCurrentJobPosition?.longitude.isNotEmptyy() && mCurrentJobPosition?.latitude.isNotEmptyy()) {
            moveMapToTargetLocation(LatLng(mCurrentJobPosition!!.latitude!!.toDouble(), mCurrentJobPosition!!.longitude!!.toDouble()))
        }

        // This block sets the bottom bar for app mode 1 with an open position. setupReadMode runs
        // last and hides the views it touches in read mode.
        if (mCurrentJobPosition?.releaseStatus == "1" && BasicDataProxy.getCurrentAppMode() == 1) {
            mBinding.stvIvActionCollect.visibility = View.VISIBLE
            mBinding.llBottomAction.visibility = View.VISIBLE
            mBinding.vBottomLine.visibility = View.VISIBLE

            // A delivered résumé ("1") also shows whether it was viewed: resumeViewStatus "1"
            // shows 已查看, and empty or any other value shows 未查看.
            if (mCurrentJobPosition?.isDeliver.isNotEmptyy()) {
                if (mCurrentJobPosition?.isDeliver == "1") {
                    mBinding.tvSend.text = "您已投递简历"
                    mBinding.tvSendInfo.visibility = View.VISIBLE
                    mBinding.tvSendInfo.text = if (mCurrentJobPosition?.resumeViewStatus.isNotEmptyy()) {
                        if (mCurrentJobPosition?.resumeViewStatus == "1") "已查看" else "未查看"
                    } else {
                        "未查看"
                    }
                } else {
                    mBinding.tvSend.text = "投递简历"
                    mBinding.tvSendInfo.visibility = View.GONE
                }
            } else {
                mBinding.tvSend.text = "投递简历"
                mBinding.tvSendInfo.visibility = View.GONE
            }
        } else {
            mBinding.stvIvActionCollect.visibility = View.GONE
            mBinding.llBottomAction.visibility = View.GONE
            mBinding.vBottomLine.visibility = View.GONE
        }

        setupReadMode()
    }

    // logic ------------------------------------------------------------------------------------------------------

    /** 初始化appbar */
    private fun initAppBar() {
        // Gives the custom app bar a spacer sized to the status bar.
        resetStatusBarHeight(mBinding.stvVStatus)

        mBinding.stvIvBack.onClick {
            finish()
        }

        mBinding.stvTvTitle.alpha = 0.0F
        mBinding.stvVSplit.alpha = 0.0F

        // The title and divider fade in over the first 200 px of scroll. Example: scrollY 50 gives
        // alpha 0.25, and 200 or more gives 1.
        mBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                mBinding.stvTvTitle.alpha = 0.0F
                mBinding.stvVSplit.alpha = 0.0F
            } else if (scrollY >= 200) {
                mBinding.stvTvTitle.alpha = 1.0F
                mBinding.stvVSplit.alpha = 1.0F
            } else {
                val alpha = scrollY / 200.0F
                mBinding.stvTvTitle.alpha = alpha
                mBinding.stvVSplit.alpha = alpha
            }
        })
    }

    // 隐藏底部栏
    private fun setupReadMode() {
        // Read mode comes from the "isReadMode" extra, false by default, and app mode 2 always
        // forces it on.
        var readMode = intent.getBooleanExtra("isReadMode", false)

        if (BasicDataProxy.getCurrentAppMode() == 2) {
            readMode = true
        }

        // Leaving read mode only shows the menu again. The collect button and bottom bar keep
        // whatever visibility updateUI gave them.
        mBinding.stvIvActionMenu.visibility = if (readMode) View.GONE else View.VISIBLE
        if (readMode) {
            mBinding.stvIvActionCollect.visibility = View.GONE
            mBinding.lavCollection.visibility = View.GONE
            mBinding.vBottomLine.visibility = View.GONE
            mBinding.llBottomAction.visibility = View.GONE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // region  Action ==========================================================
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 投递简历 Action
     * */
    private fun onSubmitResumeAction() {
        // When the résumé is already delivered, an info dialog is shown instead of sending the
        // request. Without loaded page data, the confirm dialog is shown.
        if (mCurrentJobPosition?.isDeliver.isNotEmptyy() && mCurrentJobPosition?.isDeliver == "1") {
            SimpleBottomDialog(this)
                    .setTitle("您已投递简历，请耐心等待\n或在线联系对方")
                    .setPositiveText("知道了")
                    .setPositiveClickedAutoDismiss(true)
                    .show()
            return
        }

        SimpleBottomDialog(this@JobDetailInfoActivity)
                .setTitle("确定投递简历吗？")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // The result comes back through rspSubmitResumeLD, which toasts and triggers a
                    // reload on success.
                    mViewModel.reqSubmitResume(
                            BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: "",
                            mCurrentPositionsId,
                            mCurrentIntentionsId,
                            "3",
                            mCurrentComId
                    )
                }
                .show()
    }

    /**
     * 在线沟通 Action
     * */
    private fun onInitiateCommunicationAction() {
        SimpleBottomDialog(this@JobDetailInfoActivity)
                .setTitle("确定在线沟通吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // The response goes to rspSeekersInitiateCommunicatTIMLD, which passes the
                    // returned chat ID to c2cChat.
                    mViewModel.reqSeekersInitiateCommunicationTIM(
                            BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: "",
                            mCurrentPositionsId,
                            mCurrentIntentionsId,
                            "4",
                            mCurrentComId
                    )
                }
                .show()
    }


    /**
     * 添加浏览记录
     * */
    private fun addViewRecord() {
        // Records a view at most once per activity instance, and only with an intention ID, a
        // logged-in seeker and app mode 1. The flag is set before the request, so later refreshes
        // never send another record, whatever the request's outcome.
        if (mIsAddViewRecord) {
            return
        }

        if (!mCurrentIntentionsId.isNotEmptyy()) {
            return
        }
        if (!BasicDataProxy.getCurrentSeekersInfo()?.seekersId.isNotEmptyy()) {
            return
        }

        // 身份为用户
        if (BasicDataProxy.getCurrentAppMode() == 1) {
            mIsAddViewRecord = true
            // The "source" extra falls back to "6" when it is absent.
            mViewModel.reqWorkLookJob(
                    BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: "",
                    mCurrentPositionsId,
                    mCurrentIntentionsId,
                    intent.getStringExtra("source") ?: "6",
                    mCurrentComId
            )
        }
    }

    /** 开始Im聊天 */
    private fun c2cChat(chatId: String?) {
        // An empty or null chat ID stops here with a toast, so the chatId!! calls in the callbacks
        // below never see null.
        if (chatId.isNotEmptyy()) {
            var isFirstOpenChat = true
            // The loading indicator is hidden in both callbacks before the chat is opened.
            showLoading()
            // Only the first 100 conversations (starting at 0) are checked. A chat counts as
            // existing when a conversationID is "c2c_" and chatId. A match found further down the
            // list is missed, and that chat is handled as a first chat.
            V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    hideLoading()

                    if (result != null) {
                        val conversationList = result.conversationList
                        if (!conversationList.isNullOrEmpty()) {
                            isFirstOpenChat = conversationList.filter { it.conversationID == "c2c_$chatId" }.isEmpty()
                        }
                    }

                    // For a first chat, the ID is kept in mTempChatId while the custom job message
                    // is fetched. The rspChatCustomMessageLD observer then opens the chat with it.
                    // An existing chat opens straight away with no message.
                    if (isFirstOpenChat) {
                        mTempChatId = chatId!!
                        mViewModel.reqChatCustomMessage(mCurrentPositionsId, mCurrentIntentionsId)
                    } else {
                        realStartC2cChat(chatId!!, null)
                    }
                }

                // If the conversation list cannot be read, the chat still opens, with no opening
                // message.
                override fun onError(code: Int, desc: String?) {
                    hideLoading()

                    realStartC2cChat(chatId!!, null)
                }

            })
        } else {
            showToast("未获取到聊天ID")
        }
    }

    /**
     * Opens the C2C chat screen after 300 ms with chatType 1. When a custom message is given, it
     * is sent 800 ms after the call, about 500 ms after the screen opens. Its offline push
     * extension is the JSON of a notification entity built from the current user ID, sent as
     * bytes.
     */
    private fun realStartC2cChat(chatId: String, customJobMessage: CustomJobWantMessage?) {
        val param = Bundle()
        param.putString("chatId", chatId)
        param.putInt("chatType", 1)
        postDelay({
            TUICore.startActivity("TUIC2CChatActivity", param)
        }, 300)

        if (customJobMessage != null) {
            // 首次聊天时由发送方发送第一条自定义消息
            postDelay({
                val gson = Gson()

                val imNotificationContent = TimChatNotificationContentEntity(
                        BasicDataProxy.getCurrentUserInfo()?.userId ?: "", "",
                        "1", "1", "1"
                )
                val imNotification = TimChatNotificationEntity(imNotificationContent)
                val imOfflinePushExt = gson.toJson(imNotification)

                val bean = ChatMessageBuilder.buildCustomMessage(gson.toJson(customJobMessage), customJobMessage.text, imOfflinePushExt.toByteArray())// 自定义消息
                TUIChatService.getInstance().sendMessage(bean, chatId, 1, false)
            }, 800)
        }
    }

    // endregion
    ///////////////////////////////////////////////////////////////////////////
    // region  Map  ============================================================
    ///////////////////////////////////////////////////////////////////////////
    /** 初始化 */
    private fun initMap() {
        // 设置地图属性
        mBinding.mvMap.map.uiSettings.isZoomGesturesEnabled = false //设置手势缩放是否可用
        // Every gesture and control is turned off, so the map is a static preview. Tapping it
        // opens the full map screen instead.
        mBinding.mvMap.map.uiSettings.isScaleControlsEnabled = false // 设置是否显示比例尺
        mBinding.mvMap.map.uiSettings.isRotateGesturesEnabled = false // 设置地图旋转手势是否可用
        mBinding.mvMap.map.uiSettings.isScrollGesturesEnabled = false // 设置地图平移手势是否可用
        mBinding.mvMap.map.uiSettings.isZoomControlsEnabled = false //设置地图上是否显示放大缩小按钮
        // This zoom level matches the one used in moveMapToTargetLocation, so the first marker
        // move does not change the zoom.
        mBinding.mvMap.map.moveCamera(CameraUpdateFactory.zoomTo(16.0F))

        mBinding.mvMap.map.isMyLocationEnabled = false

        // 地图点击监听
        mBinding.mvMap.map.setOnMapClickListener {
            // The address extra is built from the current position. It is null when nothing has
            // loaded yet.
            startActivity(Intent(this, AddressMapActivity::class.java).apply {
                putExtra("address", mCurrentJobPosition?.getMapPickEntity())
            })
        }
    }

    /** 移动到目标位置 */
    private fun moveMapToTargetLocation(ll: LatLng) {
        // Only one marker is kept. Each redraw removes the previous marker before adding the new
        // one.
        if (mSelectMarker != null) {
            mSelectMarker?.remove()
            mSelectMarker = null
        }

        // The marker bitmap is decoded from the resource again on every call.
        mSelectMarker = mBinding.mvMap.map.addMarker(
                MarkerOptions().position(ll).icon(
                        BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(resources, R.mipmap.ic_map_position_small)
                        )
                )
        )

        // 移动到相应的位置
        mBinding.mvMap.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(ll, 16.0F, 0.0F, 0.0F)))
    }

    // endregion

    // 分享到微信
    private val mShareDialog: ShareDialog by lazy { ShareDialog(this) }
    /**
     * Both objects are created on first use. The share dialog is first touched in initBinding,
     * when its listeners are attached.
     */
    private val mWechatAPI: WechatAPI by lazy { WechatAPI(this) }

    /**
     * Builds the share card from the loaded position: a title, a description of the form
     * experience "|" salary (for example "1-3年|<min>-<max>元"), and a link whose appData parameter
     * carries the position fields as JSON. The salary here does not depend on releaseStatus,
     * unlike the page text.
     */
    private fun realShare2WX(scene: Int) {
        if (mCurrentJobPosition != null) {
            val title = "【招聘精选】强烈推荐！${mCurrentJobPosition?.companyAbbreviation}正在招聘${mCurrentJobPosition?.jobTitle}，建议你试试~"
            val expAndSalary = run {
                val exp = if (mCurrentJobPosition?.durationMin.isNotEmptyy() && mCurrentJobPosition?.durationMax.isNotEmptyy()) {
                    if (mCurrentJobPosition?.durationMin == "-1" || mCurrentJobPosition?.durationMax == "-1") {
                        "经验不限"
                    } else {
                        "${mCurrentJobPosition?.durationMin}-${mCurrentJobPosition?.durationMax}年"
                    }
                } else {
                    "经验不限"
                }

                val salary = if (mCurrentJobPosition?.salaryMin.isNotEmptyy()) {
                    if (mCurrentJobPosition?.salaryMin == "-1") {
                        "面议"
                    } else {
                        if (mCurrentJobPosition?.salaryMax.isNotEmptyy()) {
                            if (mCurrentJobPosition?.salaryMax == "-1") {
                                "面议"
                            } else {
                                mCurrentJobPosition?.salaryMin.toSimpleSalary() + "-" + mCurrentJobPosition?.salaryMax.toSimpleSalary() + "元"
                            }
                        } else {
                            "面议"
                        }
                    }
                } else {
                    "面议"
                }

                "$exp|$salary"
            }
            val model = ShareJobEntity(
                    mCurrentJobPosition?.positionsId,
                    mCurrentJobPosition?.jobTitle, mCurrentJobPosition?.releaseStatus,
                    mCurrentJobPosition?.salaryMin, mCurrentJobPosition?.salaryMax,
                    mCurrentJobPosition?.positionsType, mCurrentJobPosition?.locationCity,
                    mCurrentJobPosition?.nativePlaceProvince, mCurrentJobPosition?.positionsGender,
                    mCurrentJobPosition?.avatar, mCurrentJobPosition?.nickName,
                    mCurrentJobPosition?.companyAbbreviation
            )
            // The JSON is URL-encoded as UTF-8 so that quotes, braces and Chinese text survive as
            // a query parameter value.
            val appData = URLEncoder.encode(Gson().toJson(model), "UTF-8")

            // The avatar is loaded as a bitmap thumbnail only when it is non-empty and contains
            // "ic_user_header". Every other case shares with null and the logo resource.
            if (mCurrentJobPosition?.avatar.isNotEmptyy() && mCurrentJobPosition!!.avatar!!.contains("ic_user_header")) {
                Glide.with(this)
                        .asBitmap()
                        .load(mCurrentJobPosition!!.avatar)
                        .error(R.mipmap.ic_logo)
                        .into(object : CustomTarget<Bitmap>() {
                            // The loaded avatar bitmap becomes the share thumbnail.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                mWechatAPI.shareUrl(title, expAndSalary, "https://h5.jobs.example/#/pages/home/job_position_detail?appData=$appData",
                                        resource, scene)
                            }

                            // Nothing is held from the bitmap, so there is nothing to release.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // A failed load falls back to the same null bitmap plus logo resource
                            // that the else branch uses.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                mWechatAPI.shareUrl(title, expAndSalary, "https://h5.jobs.example/#/pages/home/job_position_detail?appData=$appData",
                                        null, scene, R.mipmap.ic_logo)
                            }
                        })
            } else {
                mWechatAPI.shareUrl(title, expAndSalary, "https://h5.jobs.example/#/pages/home/job_position_detail?appData=$appData",
                        null, scene, R.mipmap.ic_logo)
            }
        } else {
            // Sharing before any position has loaded only shows this toast.
            showToast("获取分享信息失败")
        }
    }
}
