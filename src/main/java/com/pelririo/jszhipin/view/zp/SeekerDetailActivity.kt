/*
 * Shows one job seeker's profile to a company user and lets them collect, shield, report, share,
 * invite to interview or start a phone or instant-message conversation. The three IDs from the
 * launching Intent drive every request: `onCreate` reads them and asks `SeekerDetailVM` for the
 * seeker. The `LiveData` observers then store the result in `mCurrentSeekersEntity` and redraw
 * through `updateUI`. Click handlers read that shared entity and issue further view-model
 * requests, whose observers finish the flow. Opening a chat checks the Tencent IM conversation
 * list, may fetch a custom job message first, and then opens the chat screen and sends that
 * message on timed delays.
 */
package com.pelririo.jszhipin.view.zp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.databinding.ActivityZpSeekerDetailBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.TimChatNotificationContentEntity
import com.pelririo.jszhipin.entity.TimChatNotificationEntity
import com.pelririo.jszhipin.entity.share.ShareSekEntity
import com.pelririo.jszhipin.event.OnShieldSuccessEvent
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity
import com.pelririo.jszhipin.view.bionote.BioNotesPrevActivity
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity
import com.pelririo.jszhipin.view.interview.InterviewInviteActivity
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.viewmodel.zp.SeekerDetailVM
import com.pelririo.jszhipin.widget.ShareDialog
import com.pelririo.jszhipin.widget.VipOpenDialog
import com.github.valnolin.mediax.SimplePictureSelector
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.widget.ShieldDialog
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SeekerDetailActivity : Hilt_SeekerDetailActivity<ActivityZpSeekerDetailBinding>() {
    /**
     * Created on first use through `ViewModelProvider`, so the instance is scoped to this activity
     * and outlives configuration changes; every `LiveData` observed below comes from it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(SeekerDetailVM::class.java)
    }

    /**
     * The three IDs are copied from Intent extras in `onCreate` and stay "" when an extra is
     * absent; all later requests pass them unchanged.
     */
    private var mCurrentIntentionsId: String = ""
    private var mCurrentPositionsId: String = ""
    private var mCurrentSeekerId: String = ""

    /**
     * Latest seeker returned by a successful load; null until then, and most actions below toast
     * or do nothing while it is null.
     */
    private var mCurrentSeekersEntity: SeekersEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.WHITE)

        initAppBar()


        // These extras must be read before `onRefreshRequested` is called, because that request is
        // built from these fields.
        mCurrentIntentionsId = intent.getStringExtra("intentionsId") ?: ""
        mCurrentPositionsId = intent.getStringExtra("positionsId") ?: ""
        mCurrentSeekerId = intent.getStringExtra("seekersId") ?: ""
        onRefreshRequested()


        // The visit is recorded only when all three IDs are non-empty; a missing "source" extra is
        // sent as "0".
        if (BasicDataProxy.currentAppMode == 2) {
            if (mCurrentPositionsId.isNotEmptyy()
                && mCurrentSeekerId.isNotEmptyy()
                && mCurrentIntentionsId.isNotEmptyy()
            ) {
                // 如果是Boss端登录,记录访问信息
                mViewModel.reqBossLookSeeker(
                    mCurrentSeekerId,
                    mCurrentPositionsId,
                    mCurrentIntentionsId,
                    intent.getStringExtra("source") ?: "0"
                )
            }
        }


        //setup Read mode
        setupReadMode()
    }


    /**
     * 配置阅读模式
     */
    private fun setupReadMode() {
        // A missing extra counts as false, so every action view stays visible unless the caller
        // asks for read mode.
        val isReadMode = intent.getBooleanExtra("isReadMode", false)

        // Only visibility changes here; `updateUI` sets the collect icon's image but never its
        // visibility, so read mode survives a refresh.
        mBinding.stvIvActionMenu.isVisible = !isReadMode
        mBinding.stvIvActionCollect.isVisible = !isReadMode
        mBinding.lavCollection.isVisible = !isReadMode
        mBinding.vBottomLine.isVisible = !isReadMode
        mBinding.llBottomAction.isVisible = !isReadMode
    }


    override fun initObserve() {
        super.initObserve()
        // `loadingLD` only drives the pull-to-refresh spinner, while `actionLoadingLD` is handed
        // to the base class helper.
        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        // After a successful shield, an `OnShieldSuccessEvent` is posted on `EventBus` and this
        // screen closes.
        mViewModel.rspAddShieldLD.observe(this) {
            if (it.isSuccess) {
                showToast("已屏蔽")
                EventBus.getDefault().post(OnShieldSuccessEvent())
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // A failed load leaves the previous entity in place, so `updateUI` redraws the old data;
        // before any success it does nothing.
        mViewModel.rspJobSeekersLD.observe(this) {
            if (it.isSuccess) {
                mCurrentSeekersEntity = it.data
            }
            updateUI()
        }

        mViewModel.rspCollectSeekerLD.observe(this) {
            // The click handler already flipped `viewsStatus` and the icon before sending the
            // request, so a failure flips them back. Example: "0" becomes "1" on click, and after
            // the failure it is "0" again with the empty icon.
            if (!it.isSuccess) {
                showToast(it.errToastMsg)
                mCurrentSeekersEntity?.let { e ->
                    e.viewsStatus = if (e.viewsStatus == "1") "0" else "1"
                    mBinding.stvIvActionCollect.setImageResource(
                        if (e.viewsStatus == "1") R.mipmap.ic_zp_collection else R.mipmap.ic_zp_collection_un
                    )
                }
            } else {
                // `RESULT_OK` tells the caller that collect state changed; the toast reads the
                // already-flipped `viewsStatus` to choose between collected and uncollected text.
                setResult(RESULT_OK)
                mCurrentSeekersEntity?.let {
                    if (it.viewsStatus.isNotEmptyy() && it.viewsStatus == "1") {
                        showToast("收藏成功")
                    } else {
                        showToast("取消收藏")
                    }
                }
            }
        }

        // On success `data` is the peer's chat ID; errors go to the VIP dialog handling.
        mViewModel.rspCmpInitiateCommunicatTIMLD.observe(this) {
            if (it.isSuccess) {
                c2cChat(it.data)
            } else {
                dealVipRightErr(it)
            }
        }

        // A success with an empty phone number only shows a toast and never dials.
        mViewModel.rspCmpInitiateCommunicatPhoneLD.observe(this) {
            if (it.isSuccess) {
                if (it.data.isNotEmptyy()) {
                    makeCall(this, it.data!!)
                } else {
                    showToast("未获取到手机号")
                }
            } else {
                dealVipRightErr(it)
            }
        }

        // This response answers the request made in `c2cChat`, which stored the peer ID in
        // `mTempChatId` first; the chat opens even if `data` is null.
        mViewModel.rspChatCustomMessageLD.observe(this) {
            realStartC2cChat(mTempChatId, it.data)
        }
    }

    /**
     * VIP权限错误处理
     */
    private fun dealVipRightErr(api: ApiResponse<String>) {
        // The handler has three cases: msg "-1" shows the VIP open dialog, any other non-empty msg
        // becomes the title of a bottom dialog, and an empty msg falls back to a toast. Both
        // dialogs appear after a 500 ms delay, and their positive action opens
        // `VipCenterActivity`.
        if (api.msg.isNotEmptyy()) {
            postDelay({
                if (api.msg == "-1") {
                    val dialog = VipOpenDialog(this)
                        .setOnActionClick {
                            startActivity(Intent(this, VipCenterActivity::class.java))
                        }
                    dialog.show()
                } else {
                    //显示错误信息
                    val dialog = SimpleBottomDialog(this)
                        .setTitle(api.msg)
                        .setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener {
                            startActivity(Intent(this, VipCenterActivity::class.java))
                        }
                    dialog.show()
                }
            }, 500L)
        } else {
            showToast(api.errToastMsg)
        }
    }


    /**
     * Holds the peer ID between `c2cChat` and the `rspChatCustomMessageLD` callback, since the
     * view-model response carries only the message.
     */
    private var mTempChatId: String = ""

    private val mShieldDialog by lazy {
        ShieldDialog(this)
    }

    private val mShareDialog by lazy {
        ShareDialog(this)
    }

    private val mWechatAPI by lazy {
        WechatAPI(this)
    }

    override fun initBinding() {
        // Shielding asks for confirmation first; reporting opens `SelectReasonActivity` with the
        // intention ID and report type "1".
        mShieldDialog
            .setOnActionClickListener(object : ShieldDialog.OnActionClickListener {
                override fun onShieldClickClick() {
                    AlertDialog.Builder(this@SeekerDetailActivity)
                        .setMessage("确定屏蔽此记录吗？")
                        .setCancelable(false)
                        .setPositiveButton("确定") { dialog, _ ->
                            dialog.cancel()
                            mViewModel.reqAddShield(
                                mCurrentIntentionsId,
                                "1"
                            )
                        }
                        .setNegativeButton("取消") { dialog, _ ->
                            dialog.cancel()
                        }.show()
                }

                override fun onAccusationClick() {
                    startActivity(Intent(this@SeekerDetailActivity, SelectReasonActivity::class.java).apply {
                        putExtra("associationId", mCurrentIntentionsId)
                        putExtra("reportType", "1")
                    })
                }
            })

        mShareDialog
            .setOnShareSessionClickListener {
                realShare2WX(SendMessageToWX.Req.WXSceneSession)
            }
            .setOnShareTimeLineClickListener {
                realShare2WX(SendMessageToWX.Req.WXSceneTimeline)
            }

        //点击头像
        mBinding.ivUserIcon.onClick {
            mCurrentSeekersEntity?.let {
                if (it.avatar.isNotEmptyy()) {
                    // Previews just the avatar at index 0, and only when the loaded seeker has a
                    // non-empty avatar.
                    SimplePictureSelector.prevImage(
                        this,
                        arrayListOf(it.avatar),
                        0
                    )
                }
            }
        }

        //分享
        mBinding.stvIvActionShare.onClick {
            mShareDialog.show()
        }

        //更多菜单
        mBinding.stvIvActionMenu.onClick {
            mShieldDialog.show()
        }

        //收藏
        mBinding.stvIvActionCollect.onClick {
            mCurrentSeekersEntity?.let {
                // The collect toggle is optimistic: `viewsStatus` and the icon change before the
                // request returns, and the `rspCollectSeekerLD` observer undoes them on failure.
                if (it.viewsStatus != null && it.viewsStatus == "1") {
                    //取消收藏
                    it.viewsStatus = "0"
                    mViewModel.reqCollectSeeker(
                        mCurrentSeekerId,
                        mCurrentPositionsId,
                        mCurrentIntentionsId,
                        "0"
                    )
                    mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
                } else {
                    //开始收藏
                    it.viewsStatus = "1"
                    mViewModel.reqCollectSeeker(
                        mCurrentSeekerId,
                        mCurrentPositionsId,
                        mCurrentIntentionsId,
                        "1"
                    )

                    // Collecting plays the `lavCollection` animation for 500 ms, then hides it.
                    mBinding.lavCollection.isVisible = true
                    mBinding.lavCollection.playAnimation()

                    postDelay({
                        mBinding.lavCollection.isVisible = false
                        mBinding.lavCollection.cancelAnimation()
                        // The filled icon is set only if the status is still "1" after the delay,
                        // so a failure reverted within those 500 ms leaves the empty icon.
                        if (it.viewsStatus == "1") {
                            mBinding.stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection)
                        }
                    }, 500L)
                }
            }
        }

        //重新加载
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        //邀请面试
        mBinding.flInterview.onClick {
            onInviteIntvAction()
        }

        //立即沟通
        mBinding.tvChat.onClick {
            // Item position 0 starts a phone contact; any other position starts an in-app chat.
            BottomItemsDialog(this)
                .setTitle("请选择沟通方式")
                .setItems(
                    mutableListOf(
                        "电话沟通",
                        "在线沟通"
                    )
                )
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { position, _ ->
                    if (position == 0) {
                        onInitiateCommunicatPhoneAction()
                    } else {
                        onInitiateCommunicatTIMAction()
                    }
                }
                .show()
        }
    }


    /**
     * 当用户请求刷新数据时
     */
    private fun onRefreshRequested() {
        // Used for the first load, for pull-to-refresh and after an interview invite returns
        // `RESULT_OK`; the result arrives through `rspJobSeekersLD`.
        mViewModel.reqGetJobSeekersById(
            mCurrentIntentionsId,
            mCurrentSeekerId,
            mCurrentPositionsId
        )
    }

    /**
     * 更新UI
     */
    private fun updateUI() {
        // Redraws every field from the stored entity; with no entity loaded it changes nothing.
        mCurrentSeekersEntity?.let { entity ->
            mBinding.apply {
                //头像
                ivUserIcon.loadHeadUrl(entity.avatar)

                //性别
                if (entity.seekersGender.isNotEmptyy()) {
                    flGender.isVisible = true
                    // A gender of "0" picks the men icon, and any other non-empty value picks the
                    // women icon.
                    ivGender.setImageResource(
                        if (entity.seekersGender!! == "0") {
                            R.mipmap.ic_zp_gender_men
                        } else {
                            R.mipmap.ic_zp_gender_women
                        }
                    )
                } else {
                    flGender.isVisible = false
                }

                //昵称
                tvName.text = entity.seekersName
                stvTvTitle.text = entity.seekersName

                //收藏状态
                if (entity.viewsStatus.isNotEmptyy()) {
                    if (entity.viewsStatus == "1") {
                        stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection)
                    } else {
                        stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
                    }
                } else {
                    stvIvActionCollect.setImageResource(R.mipmap.ic_zp_collection_un)
                }

                // Each present item adds its text plus a separator. The experience item always
                // comes last and always ends with "•", so the `dropLast(1)` below removes exactly
                // that separator. Example: age 28, height 170, weight 60 and 5 years gives
                // "28岁•170cm 60kg•5年经验•", shown without the final dot.
                val infoSb = StringBuffer()

                //籍贯
                if (entity.nativePlaceProvince.isNotEmptyy()) {
                    infoSb.append("籍贯 ")
                    // Drops the province name's last character before it is shown.
                    infoSb.append(entity.nativePlaceProvince?.dropLast(1))
                    infoSb.append("•")
                }

                //年龄
                calculateYearsManually(entity.seekersBirthday).let {
                    if (it > 0) {
                        infoSb.append("${it}岁")
                        infoSb.append("•")
                    }
                }

                //身高
                if (entity.seekersHeight.isNotEmptyy()) {
                    infoSb.append("${entity.seekersHeight}cm")
                    infoSb.append(" ")
                }

                //体重
                if (entity.seekersWeight.isNotEmptyy()) {
                    infoSb.append("${entity.seekersWeight}kg")
                    infoSb.append("•")
                }

                //工作年限
                calculateYearsManually(entity.firstJobDate).let {
                    if (it > 0) {
                        infoSb.append("${it}年经验")
                        infoSb.append("•")
                    } else {
                        infoSb.append("无经验")
                        infoSb.append("•")
                    }
                }

                // Cannot remove wanted text, since the experience branch always appends the final
                // separator.
                tvInfo.text = infoSb.toString().dropLast(1)


                //发送过简历的显示查看简历
                if (entity.isDeliver.isNotEmptyy() && entity.isDeliver == "1") {
                    // The click listener is replaced on every update; the no-op branch below
                    // overrides an earlier listener when `isDeliver` is not "1".
                    llSendBio.isVisible = true

                    // 查看简历
                    tvLookIntv.onClick {
                        //如果是已经投递了的,显示已投递的阅读界面
                        startActivity(
                            Intent(this@SeekerDetailActivity, BioNotesPrevActivity::class.java).apply {
                                putExtra("seekersId", mCurrentSeekerId)
                            }
                        )
                    }
                } else {
                    llSendBio.isVisible = false

                    //查看简历
                    tvLookIntv.onClick {
                        //未投递的暂不处理
                    }
                }


                //当前状态
                tvStatus.text = DataDictionaryConfig.getSeekerStatus(entity.seekersStatus)

                // The current-job row is shown only when both city and position are present;
                // otherwise the placeholder text is put in `tvCuContent`.
                if (entity.currentCity.isNotEmptyy()) {
                    if (entity.currentPosition.isNotEmptyy()) {
                        llCuJob.isVisible = true
                        //当前职位
                        tvCuJob.text = "${entity.currentCity}•${entity.currentPosition}"
                        //当前职位薪资
                        tvCuMoney.text = if (entity.currentSalaryMin.isNotEmptyy() && entity.currentSalaryMax.isNotEmptyy()) {
                            "${entity.currentSalaryMin?.toSimpleSalary()}-${entity.currentSalaryMax?.toSimpleSalary()}"
                        } else {
                            "".nullOrDefValue()
                        }
                        //当前职位内容
                        tvCuContent.text = entity.seekersExperience.nullOrDefValue()
                    } else {
                        llCuJob.isVisible = false
                        tvCuContent.text = "当前工作：暂未填写"
                    }
                } else {
                    llCuJob.isVisible = false
                    tvCuContent.text = "当前工作：暂未填写"
                }

                //期望职位
                tvWantJob.text = "${entity.seekersLocationCity}•${entity.jobTitle}"
                //期望职位薪资
                tvWantMoney.text =
                    "${entity.desiredSalaryMin.toSimpleSalary()}-${entity.desiredSalaryMax.toSimpleSalary()}"

                //作品图片
                if (!entity.photoUrlList.isNullOrEmpty()) {
                    //show img
                    sifImage.isVisible = true
                    tvImgEmpty.isVisible = false
                    // The click handler copies the photo list from `mCurrentSeekersEntity` at
                    // click time into a new `ArrayList` and previews it from the tapped index.
                    sifImage.setFormDetail(entity.photoUrlList!!, true)
                    sifImage.setOnImageClickListener { posi ->
                        val tempImgs: ArrayList<String> = arrayListOf()
                        tempImgs.addAll(mCurrentSeekersEntity!!.photoUrlList!!)

                        SimplePictureSelector.prevImage(
                            this@SeekerDetailActivity,
                            tempImgs,
                            posi
                        )
                    }
                } else {
                    //hide img
                    sifImage.isVisible = false
                    tvImgEmpty.isVisible = true
                }

                //是否有面试信息
                if (entity.interviewId.isNotEmptyy()) {
                    // Any non-empty `interviewId` counts as an existing invitation, and its status
                    // text comes from `DataDictionaryConfig`.
                    tvInvite.text = "您已邀请面试"
                    tvInviteInfo.isVisible = true
                    tvInviteInfo.text = DataDictionaryConfig.getInterviewStatus(entity.interviewStatus)
                } else {
                    tvInvite.text = "邀请面试"
                    tvInviteInfo.isVisible = false
                }
            }
        }
    }


    /**
     * 开始C2C 聊天
     */
    private fun c2cChat(chatId: String?) {
        if (chatId.isNotEmptyy()) {
            showLoading()
            // Fetches up to 100 conversations starting from offset 0, so only those are searched
            // for an existing chat with this peer.
            V2TIMManager.getConversationManager()
                .getConversationList(
                    0L,
                    100,
                    object : V2TIMValueCallback<V2TIMConversationResult> {
                        override fun onSuccess(result: V2TIMConversationResult?) {
                            hideLoading()
                            var isNeedCreateConversation = true
                            if (result != null && !result.conversationList.isNullOrEmpty()) {
                                // Matches the whole C2C conversation ID, which is the peer ID behind
                                // a "c2c_" type prefix.
                                val newList = result.conversationList.filter { it.conversationID == "c2c_$chatId" }
                                if (newList.isNotEmpty()) {
                                    isNeedCreateConversation = false
                                }
                            }

                            // With no matching conversation, the peer ID is saved and a custom job
                            // message is requested; the chat opens later from that response. An
                            // existing conversation opens straight away without the extra message.
                            if (isNeedCreateConversation) {
                                //create new JobWantMessage
                                mTempChatId = chatId!!
                                mViewModel.reqChatCustomMessage(mCurrentPositionsId, mCurrentIntentionsId)
                            } else {
                                realStartC2cChat(chatId!!, null)
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                            hideLoading()
                            // If the list query fails, the chat still opens, just without the
                            // custom message.
                            realStartC2cChat(chatId!!, null)
                        }
                    }
                )
        } else {
            showToast("未获取到聊天ID")
        }
    }

    private fun realStartC2cChat(chatId: String, customJobMessage: CustomJobWantMessage?) {
        // The chat screen is started through `TUICore` by name with a C2C chat type and the peer
        // ID, 300 ms after this call.
        val bundle = Bundle()
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
        bundle.putString("chatId", chatId)
        postDelay({
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }, 300L)

        // The custom message is sent 800 ms after this call, which is later than the 300 ms chat
        // launch. Its extension carries the current user ID, or "" when there is none, plus fixed
        // flag values.
        if (customJobMessage != null) {
            postDelay({
                //send the custom message
                val gson = Gson()
                val extension = TimChatNotificationContentEntity(
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "",
                    "1",
                    "1",
                    "1"
                )
                val notificationEntity = TimChatNotificationEntity(extension)

                val datas = gson.toJson(customJobMessage)
                val desc = customJobMessage.text
                val jsonExtension = gson.toJson(notificationEntity).toByteArray()
                // The message body is the custom message as JSON, and its description is the
                // message text. The JSON extension is passed as bytes, and the message is sent as
                // a C2C message to the same peer ID.
                val customMessage = ChatMessageBuilder.buildCustomMessage(datas, desc, jsonExtension)
                TUIChatService.getInstance().sendMessage(
                    customMessage,
                    chatId,
                    V2TIMConversation.V2TIM_C2C, false
                )
            }, 800L)
        }

    }

    private fun initAppBar() {
        mBinding.apply {
            resetStatusBarHeight(stvVStatus)

            stvIvBack.onClick {
                finish()
            }

            stvTvTitle.alpha = 0F
            stvVSplit.alpha = 0F
            // The title and divider fade in over the first 200 px of scroll. Example: `scrollY` 50
            // gives alpha 0.25, and 200 or more gives full opacity.
            nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY == 0) {
                    stvTvTitle.alpha = 0F
                    stvVSplit.alpha = 0F
                } else if (scrollY >= 200) {
                    stvTvTitle.alpha = 1F
                    stvVSplit.alpha = 1F
                } else {
                    stvTvTitle.alpha = scrollY.toFloat() / 200.toFloat()
                    stvVSplit.alpha = scrollY.toFloat() / 200.toFloat()
                }
            }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started; only an OK result reloads the seeker.
     */
    private val mLauncher =
        registerForActivityResult {
            if (it.isResultOK()) {
                //refresh data
                onRefreshRequested()
            }
        }

    /**
     * 邀请面试操作
     */
    private fun onInviteIntvAction() {
        // An existing interview offers viewing the details or inviting again. With no interview,
        // or no seeker loaded, the code goes straight to the invite screen, which itself toasts
        // when the seeker is null.
        mCurrentSeekersEntity?.let {
            if (it.interviewId.isNotEmptyy()) {
                //如果已经有面试信息,则弹窗让用户选择
                BottomItemsDialog(this)
                    .setItems(mutableListOf("查看详情", "再次邀请"))
                    .setItemClickedAutoDismiss(true)
                    .setOnBottomItemClickListener { position, view ->
                        if (position == 0) {
                            //查看详情
                            realOpenIntvDetail()
                        } else {
                            //再次邀请
                            realInviteInterview()
                        }
                    }
                    .show()
            } else {
                realInviteInterview()
            }
        } ?: realInviteInterview()
    }

    /**
     * 查看面试详情
     */
    private fun realOpenIntvDetail() {
        // Passes the stored `interviewId` as is, even when it is empty.
        mCurrentSeekersEntity?.let {
            startActivity(
                Intent(this, InterviewDetailActivity::class.java).apply {
                    putExtra("interviewId", it.interviewId)
                }
            )
        } ?: showToast("未获取到面试信息")
    }

    /**
     * 邀请面试
     */
    private fun realInviteInterview() {
        mCurrentSeekersEntity?.let {
            // Launched through `mLauncher` so that an OK result from the invite screen refreshes
            // the interview state shown here; missing names and IDs are sent as "".
            mLauncher.launch(
                Intent(this, InterviewInviteActivity::class.java).apply {
                    //seekersId
                    putExtra("seekersId", mCurrentSeekerId)
                    //seekersName
                    putExtra("seekersName", it.seekersName ?: "")
                    //positionsId
                    putExtra("positionsId", mCurrentPositionsId)
                    //positionsName
                    putExtra("positionsName", it.positionsName ?: "")
                    //userId
                    putExtra("userId", it.userId ?: "")
                    //companyName
                    putExtra("companyName", BasicDataProxy.currentCompanyInfo?.companyAbbreviation ?: "")
                }
            )
        } ?: showToast("未获取到用户信息")
    }


    /**
     * 发起IM沟通动作事件
     */
    private fun onInitiateCommunicatTIMAction() {
        mCurrentSeekersEntity?.let {
            // Requires a loaded seeker; the "8" code and the company ID (or "") are sent as given,
            // and the result arrives in `rspCmpInitiateCommunicatTIMLD`.
            mViewModel.reqCmpInitiateCommunicationTIM(
                mCurrentSeekerId,
                mCurrentPositionsId,
                mCurrentIntentionsId,
                "8",
                BasicDataProxy.currentCompanyInfo?.id ?: ""
            )
        } ?: showToast("未获取到用户信息")
    }

    /**
     * 发起电话沟通动作事件
     */
    private fun onInitiateCommunicatPhoneAction() {
        mCurrentSeekersEntity?.let {
            // Same as the IM request but with code "9"; the phone number arrives in
            // `rspCmpInitiateCommunicatPhoneLD`.
            mViewModel.reqCmpInitiateCommunicationPhone(
                mCurrentSeekerId,
                mCurrentPositionsId,
                mCurrentIntentionsId,
                "9",
                BasicDataProxy.currentCompanyInfo?.id ?: ""
            )
        } ?: showToast("未获取到用户信息")
    }

    //微信分享
    private fun realShare2WX(scene: Int) {

        mCurrentSeekersEntity?.let { entity ->
            //帮我看下这个候选人怎么样，意向xxx的xxx

            val preTitle =
                "帮我看下这个候选人怎么样，意向"
            // Experience becomes "N年" for a positive year count, and the no-experience text
            // otherwise.
            val preWorkExp = calculateYearsManually(entity.firstJobDate).let {
                if (it > 0) {
                    "${it}年"
                } else {
                    "无经验"
                }
            }
            // The title is the fixed prefix followed by the desired job title, "的" and the
            // seeker's name.
            val title = preTitle
                .plus(entity.jobTitle)
                .plus("的")
                .plus(entity.seekersName)

            //工作年限 | 期望薪资
            val desc =
                "${preWorkExp}|${entity.desiredSalaryMin.toSimpleSalary()}-${entity.desiredSalaryMax.toSimpleSalary()}元"

            // Only these eight profile fields go into the shared page. They are serialized to JSON
            // and URL-encoded as UTF-8 so they fit in the link's query string.
            val sekShareEntity = ShareSekEntity(
                entity.seekersId,
                entity.intentionsId,
                entity.seekersName,
                entity.avatar,
                entity.seekersBirthday,
                entity.seekersHeight,
                entity.seekersWeight,
                entity.firstJobDate
            )

            val appData = URLEncoder.encode(Gson().toJson(sekShareEntity), "UTF-8")

            if (entity.avatar.isNotEmptyy() && entity.avatar!!.contains("ic_user_header")) {
                Glide
                    .with(this)
                    .asBitmap()
                    .load(entity.avatar)
                    .error(R.mipmap.ic_launcher)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // A failed image load still shares the link, using the launcher icon
                        // resource as the thumbnail.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            mWechatAPI.shareUrl(
                                title,
                                desc,
                                "https://h5.recruit-portal.example/#/pages/home/seeker_detail" +
                                        "?appData=$appData",
                                null,
                                scene,
                                R.mipmap.ic_launcher
                            )
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            mWechatAPI.shareUrl(
                                title,
                                desc,
                                "https://h5.recruit-portal.example/#/pages/home/seeker_detail" +
                                        "?appData=$appData",
                                resource,
                                scene,
                            )
                        }
                    })
            } else {
                // This branch shares right away with no bitmap and the launcher icon as the
                // thumbnail.
                mWechatAPI.shareUrl(
                    title,
                    desc,
                    "https://h5.recruit-portal.example/#/pages/home/seeker_detail" +
                            "?appData=$appData",
                    null,
                    scene,
                    R.mipmap.ic_launcher
                )
            }
        } ?: showToast("获取分享信息失败")
    }

}
