/*
 * Renders the profile tab for two roles, chosen by BasicDataProxy.currentAppMode: the value 2
 * drives the company-side layout and any other value drives the job-seeker layout. Data starts at
 * the MainVM requests fired in onRefreshRequested and arrives through LiveData observers, which
 * cache the personal-center responses and then call onSwitchAppMode. onSwitchAppMode redraws every
 * label, count, banner and click target from those caches plus the user, company and seeker info
 * held by BasicDataProxy. Most navigation goes through naviToWithCmp or naviToWithSek, which send
 * the user to onboarding or review screens until the role's isAuth code is "1". Screens are
 * launched through mLauncher, so an OK result triggers a refresh, and an EventBus subscription
 * together with the mSwitchMode flag makes a role switch re-render.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseLazyBindingFragment
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.FragmentZpMineBinding
import com.pelririo.jszhipin.entity.api.rsp.JobViews
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansUser
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.event.OnSwitchAppModeEvent
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity
import com.pelririo.jszhipin.view.bionote.BiographicalNotesActivity
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity
import com.pelririo.jszhipin.view.job.JobManageActivity
import com.pelririo.jszhipin.view.setting.SettingActivity
import com.pelririo.jszhipin.view.smauth.SmAuthActivity
import com.pelririo.jszhipin.view.wallet.VipBuyRecordActivity
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.view.wallet.VipUseDetailActivity
import com.pelririo.jszhipin.view.wallet.WalletActivity
import com.pelririo.jszhipin.view.wallet.WithdrawalActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.view.zpboss.BossCollectionActivity
import com.pelririo.jszhipin.view.zpboss.CmpUserInfoActivity
import com.pelririo.jszhipin.view.zpboss.RecruitmentRecordActivity
import com.pelririo.jszhipin.view.zpboss.SonAccountListActivity
import com.pelririo.jszhipin.view.zpboss.WhoWatchMeBossActivity
import com.pelririo.jszhipin.view.zpuser.JobSeekRecordActivity
import com.pelririo.jszhipin.view.zpuser.JobWantManageActivity
import com.pelririo.jszhipin.view.zpuser.UserCollectionActivity
import com.pelririo.jszhipin.view.zpuser.UserInfoActivity
import com.pelririo.jszhipin.view.zpuser.WhoWatchMeUserActivity
import com.pelririo.jszhipin.viewadapter.wallet.VipUserRightsAdapter
import com.pelririo.jszhipin.viewmodel.MainVM
import com.github.valnolin.mediax.SimplePictureSelector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lazily loaded fragment. initView wires the role-independent widgets and draws once from cached
 * data, while lazyLoadData attaches the observers and starts the first network refresh.
 */
class MinePageFragment : BaseLazyBindingFragment<FragmentZpMineBinding>() {

    /**
     * Shared with the host activity through activityViewModels, so loading state and responses are
     * the same instance other fragments of that activity observe.
     */
    val mViewModel: MainVM by activityViewModels()
    /**
     * Set when a role switch or an OK activity result happens; the user-info observer re-renders
     * only while it is true (or while the name still reads 未注册) and clears it after doing so.
     */
    private var mSwitchMode = false
    /**
     * Built on first access, which happens inside a dialog click, so the fragment's context is
     * already attached when it is read.
     */
    private val mWechatAPI: WechatAPI by lazy { WechatAPI(context) }

    /**
     * Last successful personal-center response for each role; a failed response leaves the
     * previous value in place, and onSwitchAppMode reads whichever one matches the current mode.
     */
    private var mCurrentPersonalDataUser: MembershipVipResponse? = null
    private var mCurrentPersonalDataBoss: MembershipVipResponse? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Every onboarding, auth and detail screen is launched
     * through it, so returning RESULT_OK from any of them re-requests data and lets the next
     * user-info update redraw the page.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (isResultOK(result)) {
            mSwitchMode = true
            onRefreshRequested()
        }
    }

    /**
     * Backing list shared with mVipUserRightsAdapter by reference; onSwitchAppMode clears and
     * refills this same list in place instead of handing the adapter a new one.
     */
    private val mVipUserRightsDataSource: MutableList<MembershipPlansUser> = mutableListOf()
    private lateinit var mVipUserRightsAdapter: VipUserRightsAdapter

    override fun initView() {
        EventBus.getDefault().register(this)

        // Tapping any rights item goes through the company gate, because this list is only filled
        // in the company branch of onSwitchAppMode.
        mVipUserRightsAdapter = VipUserRightsAdapter(
            context,
            R.layout.item_zp_rights_num,
            mVipUserRightsDataSource
        ).also {
            it.setOnContentClickListener { _ ->
                naviToWithCmp(Intent(context, VipUseDetailActivity::class.java))
            }
        }

        // Horizontal list whose indicator is bound to the same RecyclerView; onSwitchAppMode shows
        // the indicator only when more than four items exist.
        mBinding.rvVipRights.adapter = mVipUserRightsAdapter
        mBinding.rvVipRights.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // 绑定指示器
        mBinding.trIndicator.bindRecyclerView(mBinding.rvVipRights)

        // Both status-bar spacers are resized, one in the scrolling content and one in the
        // floating header that appears after scrolling.
        resetStatusBarHeight(mBinding.vStatusBar)
        resetStatusBarHeight(mBinding.vHeaderStatusBar)
        mBinding.llHeader.onClick {  }
        // The compact header toggles at a 50px threshold: scrollY 51 shows it, and scrollY 50 or
        // less hides it. The visibility checks avoid re-setting the same value on every scroll
        // callback.
        mBinding.nsvScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 50) {
                if (mBinding.llHeader.visibility != View.VISIBLE) {
                    mBinding.llHeader.visibility = View.VISIBLE
                }
            } else {
                if (mBinding.llHeader.visibility != View.GONE) {
                    mBinding.llHeader.visibility = View.GONE
                }
            }
        })
        // Pull-to-refresh only issues requests; the spinner is turned off by the loadingLD
        // observer attached in lazyLoadData.
        mBinding.srlRefresh.setOnRefreshListener { 
            onRefreshRequested()
        }

        mBinding.tvHeaderSwitch.onClick {
            startActivity(Intent(context, SwitchIdentityActivity::class.java))
        }
        mBinding.llSwitch.onClick {
            startActivity(Intent(context, SwitchIdentityActivity::class.java))
        }

        // The tap target depends on the text onSwitchAppMode wrote. 未实名 opens real-name auth
        // through mLauncher. Any other status calls the role gate with a null intent, so it only
        // redirects when the role is not yet approved and does nothing once isAuth is "1".
        mBinding.tvAuthStatus.onClick {
            if (mBinding.tvAuthStatus.text == "未实名") {
                mLauncher.launch(Intent(context, SmAuthActivity::class.java))
            } else if (BasicDataProxy.currentAppMode == 2) {
                naviToWithCmp(null)
            } else {
                naviToWithSek(null)
            }
        }

        // Shown by onSwitchAppMode only for an approved role still missing identity data, so it
        // goes straight to auth without the role gate.
        mBinding.llSmAuth.onClick {
            mLauncher.launch(Intent(context, SmAuthActivity::class.java))
        }

        // wallet
        mBinding.llWallet.onClick {
            // The mode is read at click time rather than when the listener is set, so these
            // listeners from initView stay correct after a role switch without being re-bound.
            if (BasicDataProxy.currentAppMode == 2) {
                naviToWithCmp(Intent(context, WalletActivity::class.java))
            } else {
                naviToWithSek(Intent(context, WalletActivity::class.java))
            }
        }
        mBinding.tvWalletTx.onClick {
            if (BasicDataProxy.currentAppMode == 2) {
                naviToWithCmp(Intent(context, WithdrawalActivity::class.java))
            } else {
                naviToWithSek(Intent(context, WithdrawalActivity::class.java))
            }
        }

        // sys setting
        mBinding.llUserAgreement.onClick {
            val i = Intent(context, FullWebActivity::class.java)
            i.putExtra("url", "https://app.jobsite.example/agreement/user")
            startActivity(i)
        }
        mBinding.llPrivacyPolicy.onClick {
            val i = Intent(context, FullWebActivity::class.java)
            i.putExtra("url", "https://app.jobsite.example/agreement/privacy")
            startActivity(i)
        }

        mBinding.llRulesCenter.onClick {
            val i = Intent(context, FullWebActivity::class.java)
            i.putExtra("url", "https://app.jobsite.example/rules")
            startActivity(i)
        }
        mBinding.llHelpCenter.onClick {
            val i = Intent(context, FullWebActivity::class.java)
            i.putExtra("url", "https://app.jobsite.example/help")
            startActivity(i)
        }
        // The WeChat customer-service call runs only after the positive button; auto-dismiss
        // closes the dialog first.
        mBinding.llWxKf.onClick {
            // 拉起微信
            SimpleBottomDialog(context)
                .setTitle("确定联系微信在线客服吗？")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    mWechatAPI.openCustomerService()
                }.show()
        }
        mBinding.ll400.onClick {
            SimpleBottomDialog(context)
                .setTitle("400-000-0000")
                .setPositiveClickedAutoDismiss(true)
                .setPositiveText("呼叫")
                .setOnPositiveClickListener {
                    context?.let { it1 -> makeCall(it1, "400-000-0000") }
                }.show()
        }

        // 分享邀请
        mBinding.llInvite.onClick {
            // Launched through mLauncher rather than startActivity, so an OK result from the
            // invite screen also triggers a refresh.
            mLauncher.launch(Intent(context, InviteActivity::class.java))
        }
        // 设置
        mBinding.llSetting.onClick {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        // Opens a one-image preview starting at index 0, using the hosting activity rather than
        // the context.
        mBinding.tvGsRlzyxkz.onClick {
            val list = arrayListOf(
                "https://files.jobsite.example/file/human_resource_license.png"
            )
            SimplePictureSelector.prevImage(activity, list, 0)
        }
        mBinding.tvGsYyzz.onClick {
            val list = arrayListOf(
                "https://files.jobsite.example/file/business_license.png"
            )
            SimplePictureSelector.prevImage(activity, list, 0)
        }
        mBinding.tvGsRsj.onClick {
            SimpleBottomDialog(context)
                .setTitle("0571-12345")
                .setPositiveClickedAutoDismiss(true)
                .setPositiveText("呼叫")
                .setOnPositiveClickListener {
                    context?.let { it1 -> makeCall(it1, "0571-12345") }
                }.show()
        }

        // Both branches open the record screen with current = 2, the same value the interview
        // action tiles pass, so the title and the tiles land on the same tab.
        mBinding.flInterviewTitle.onClick {
            if (BasicDataProxy.currentAppMode == 2) {
                val intent = Intent(context, RecruitmentRecordActivity::class.java)
                intent.putExtra("current", 2)
                naviToWithCmp(intent)
            } else {
                val intent = Intent(context, JobSeekRecordActivity::class.java)
                intent.putExtra("current", 2)
                naviToWithSek(intent)
            }
        }

        // The clicked index is resolved against the list of the current mode, the same list
        // onSwitchAppMode passed to setupData. takeIf turns an empty list into null, so the lookup
        // yields a null id instead of indexing into it.
        mBinding.asvpIntv.setOnItemClickListener { index ->
            val interviewId = if (BasicDataProxy.currentAppMode == 2) {
                mCurrentPersonalDataBoss?.jobInterviewListVos?.takeIf { it.isNotEmpty() }?.get(index)?.interviewId
            } else {
                mCurrentPersonalDataUser?.jobInterviewListVos?.takeIf { it.isNotEmpty() }?.get(index)?.interviewId
            }
            // A null or empty id opens nothing. The detail screen goes through mLauncher, so an OK
            // result after acting on the interview refreshes the banner.
            if (interviewId.isNotEmptyy()) {
                Intent(context, InterviewDetailActivity::class.java).apply {
                    putExtra("interviewId", interviewId)
                    mLauncher.launch(this)
                }
            }
        }

        // Draws immediately from the data BasicDataProxy already holds, before any response
        // arrives; the observers redraw again later.
        onSwitchAppMode()
    }

    /**
     * The banner auto-scrolls only while the fragment is resumed and is stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        mBinding.asvpIntv.startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        mBinding.asvpIntv.stopAutoScroll()
    }

    /**
     * Unregisters in the view-destruction callback, which pairs with the registration made in
     * initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Observers are attached before onRefreshRequested so the responses of that first request are
     * delivered to them.
     */
    override fun lazyLoadData() {
        // Mirrors the view model's loading flag onto the refresh spinner, which is what stops the
        // pull-to-refresh animation.
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // A user-info update redraws only after a switch or an OK result (mSwitchMode), or while
        // the page still shows 未注册; in other cases the personal-center observers do the redraw.
        mViewModel.rspUserInfoUpdateSuccessLD.observe(this) {
            if (mSwitchMode || mBinding.tvName.text == "未注册") {
                mSwitchMode = false
                onSwitchAppMode()
            }
        }
        // The cache is updated only on success, but the redraw always runs, so a failure still
        // refreshes the page from the last good data and the BasicDataProxy fields.
        mViewModel.rspPersonalCenterBossLD.observe(this) {
            if (it.isSuccess()) {
                mCurrentPersonalDataBoss = it.data
            }
            onSwitchAppMode()
        }
        mViewModel.rspPersonalCenterUserLD.observe(this) {
            if (it.isSuccess()) {
                mCurrentPersonalDataUser = it.data
            }
            onSwitchAppMode()
        }

        // Starts the first load of user info and of the personal center for the current mode.
        onRefreshRequested()
    }

    /**
     * Delivered on the main thread because the handler touches views. The switch event sets
     * mSwitchMode, redraws at once from cached data, and then refreshes so the user-info observer
     * redraws again with the new role's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSwitchAppModeEvent) {
        mSwitchMode = true
        onSwitchAppMode()
        onRefreshRequested()
    }

    /**
     * User info is always requested. Only one personal-center call is made, for the current mode,
     * so the other role's cache keeps its last value until that role is active.
     */
    private fun onRefreshRequested() {
        mViewModel.reqGetUserInfo()
        // Mode 2 requests the company-side personal center; every other mode value requests the
        // seeker side.
        if (BasicDataProxy.currentAppMode == 2) {
            mViewModel.reqGetPersonalCenterBoss()
        } else {
            mViewModel.reqGetPersonalCenterUser()
        }
    }

    /**
     * Rebuilds the whole page for the current mode from BasicDataProxy and the two cached
     * responses. It is called from initView, the observers and the switch event, so it re-assigns
     * every mode-specific text, visibility and click listener each time to overwrite what the
     * other mode left behind.
     */
    private fun onSwitchAppMode() {
        // Avatar and wallet balance come from the shared user info and are the same in both modes;
        // a missing balance shows "0".
        val usrInfo = BasicDataProxy.currentUserInfo
        loadHeadUrl(mBinding.ivUserIcon, usrInfo?.avatar)
        if (usrInfo != null && usrInfo.usableHappyBean.isNotEmptyy()) {
            mBinding.tvWalletNum.text = usrInfo.usableHappyBean
        } else {
            mBinding.tvWalletNum.text = "0"
        }
        // Company branch: the name, auth label, VIP card, five action tiles, tool tiles and
        // interview banner all come from company data.
        if (BasicDataProxy.currentAppMode == 2) {
            val cmpInfo = BasicDataProxy.currentCompanyInfo
            val realName = "未实名"
            // A company counts as registered only when its info exists and has a non-empty id.
            val hasRegistered = cmpInfo != null && cmpInfo.id.isNotEmptyy()
            // Name precedence for a registered company is the user's nickname, then the company
            // abbreviation, then 招聘者. An unregistered company shows 未注册.
            val name = if (hasRegistered) {
                if (usrInfo?.nickName.isNotEmptyy()) {
                    usrInfo?.nickName.orEmpty()
                } else if (cmpInfo!!.companyAbbreviation.isNotEmptyy()) {
                    cmpInfo.companyAbbreviation.orEmpty()
                } else {
                    "招聘者"
                }
            } else {
                "未注册"
            }

            // The label comes from the company's isAuth code: "-1", "0" and "2" map to their
            // review states. "1" or any other code becomes 已实名 only when the user has an id card
            // number and letterAuthorizationStatus is 1, otherwise 未实名. No company, or an empty
            // code, hides the label.
            val authStatusStr = if (cmpInfo != null && cmpInfo.isAuth().isNotEmptyy()) {
                val authStr = when (cmpInfo.isAuth()) {
                    "-1" -> "待提交"
                    "0" -> "审核中"
                    "2" -> "未通过"
                    else -> ""
                }
                // Example: isAuth "1", id card present, letterAuthorizationStatus 0 gives 未实名,
                // which the tvAuthStatus click turns into a jump to real-name auth.
                if (authStr.isEmptyy()) {
                    if (usrInfo != null && usrInfo.idCardNumber.isNotEmptyy()
                        && cmpInfo.letterAuthorizationStatus == 1) {
                        "已实名"
                    } else {
                        realName
                    }
                } else {
                    authStr
                }
            } else {
                ""
            }

            mBinding.tvName.text = name
            mBinding.tvHeaderTitle.text = name

            // An empty status hides the label, so its click handler can only fire on one of the
            // non-empty states set here.
            if (authStatusStr.isNotEmptyy()) {
                mBinding.tvAuthStatus.visibility = View.VISIBLE
                mBinding.tvAuthStatus.text = authStatusStr
            } else {
                mBinding.tvAuthStatus.visibility = View.GONE
            }

            // The real-name prompt appears only for a company whose isAuth is exactly "1" and
            // which still lacks either the user's id card number or letterAuthorizationStatus 1.
            if (cmpInfo != null && cmpInfo.isAuth().isNotEmptyy()) {
                if (cmpInfo.isAuth() == "1") {
                    // When usrInfo is null this falls to the else branch, so only the letter
                    // status decides visibility in that case.
                    if (usrInfo != null && usrInfo.idCardNumber.isEmptyy()) {
                        mBinding.llSmAuth.visibility = View.VISIBLE
                    } else {
                        if (cmpInfo.letterAuthorizationStatus == 1) {
                            mBinding.llSmAuth.visibility = View.GONE
                        } else {
                            mBinding.llSmAuth.visibility = View.VISIBLE
                        }
                    }
                } else {
                    mBinding.llSmAuth.visibility = View.GONE
                }
            } else {
                mBinding.llSmAuth.visibility = View.GONE
            }

            // The subtitle joins the company abbreviation and the user name with a bullet, for
            // example "Abbr•Name". Without an abbreviation only the user name shows, and it may be
            // empty.
            mBinding.tvInfo.visibility = View.VISIBLE
            val rnName = usrInfo?.userName ?: ""
            mBinding.tvInfo.text = if (cmpInfo != null && cmpInfo.companyAbbreviation.isNotEmptyy()) {
                "${cmpInfo.companyAbbreviation}•$rnName"
            } else {
                rnName
            }
            // Rebound on each redraw so that in this mode the avatar and user row open the
            // company-side profile through the company gate.
            mBinding.ivUserIcon.onClick {
                naviToWithCmp(Intent(context, CmpUserInfoActivity::class.java))
            }
            mBinding.llUser.onClick {
                naviToWithCmp(Intent(context, CmpUserInfoActivity::class.java))
            }
            // The switch button's label names the other role.
            mBinding.tvSwitch.text = "我要求职"

            // vip
            mBinding.clVip.visibility = View.VISIBLE
            mBinding.llVipRights.visibility = View.GONE

            // The VIP card reads BasicDataProxy again instead of reusing cmpInfo. The rights strip
            // starts hidden and is only shown below when the company is past review and has rights
            // entries.
            val ci = BasicDataProxy.currentCompanyInfo
            // A missing company, an empty code or "-1" shows the join prompt, "0" and "2" show a
            // review-status prompt, and every other code (including "1") shows the membership
            // state.
            if (ci == null || ci.isAuth().isEmptyy() || ci.isAuth() == "-1") {
                mBinding.tvVipLogo.visibility = View.GONE
                mBinding.tvVipTitle.text = "企业入驻 开启招聘"
                mBinding.tvVipTime.visibility = View.GONE
                mBinding.tvVipOpen.text = "立即加入"
            } else {
                if (ci.isAuth() == "0") {
                    mBinding.tvVipLogo.visibility = View.GONE
                    mBinding.tvVipTitle.text = "企业信息审核中"
                    mBinding.tvVipTime.visibility = View.GONE
                    mBinding.tvVipOpen.text = "查看详情"
                } else if (ci.isAuth() == "2") {
                    mBinding.tvVipLogo.visibility = View.GONE
                    mBinding.tvVipTitle.text = "企业信息未通过"
                    mBinding.tvVipTime.visibility = View.GONE
                    mBinding.tvVipOpen.text = "查看详情"
                } else {
                    // A membership with a non-empty endDate shows the member title and its expiry
                    // formatted by parseToYHMDateString; with no plan or no endDate it shows the
                    // upgrade prompt instead.
                    if (mCurrentPersonalDataBoss?.membershipPlansUser != null &&
                        mCurrentPersonalDataBoss?.membershipPlansUser!!.endDate.isNotEmptyy()) {
                        mBinding.tvVipLogo.visibility = View.VISIBLE
                        mBinding.tvVipTitle.text = "尊敬的VIP会员"
                        mBinding.tvVipTime.visibility = View.VISIBLE
                        mBinding.tvVipTime.text = "有效期：${
                            (mCurrentPersonalDataBoss!!.membershipPlansUser!!.endDate.parseToYHMDateString())}"
                        mBinding.tvVipOpen.text = "VIP中心"
                    } else{
                        mBinding.tvVipLogo.visibility = View.VISIBLE
                        mBinding.tvVipTitle.text = "升级VIP享会员权益"
                        mBinding.tvVipTime.visibility = View.GONE
                        mBinding.tvVipOpen.text = "开通会员"
                    }
                    // 权益
                    if (mCurrentPersonalDataBoss != null && !mCurrentPersonalDataBoss!!.membershipPlansUserList.isNullOrEmpty()) {
                        // The shared backing list is cleared and refilled in place, and the
                        // adapter is told the whole data set changed.
                        mBinding.llVipRights.visibility = View.VISIBLE
                        mVipUserRightsDataSource.clear()
                        mVipUserRightsDataSource.addAll(mCurrentPersonalDataBoss?.membershipPlansUserList?: mutableListOf ())
                        mVipUserRightsAdapter.notifyDataSetChanged()

                        // The indicator appears only for more than four entries: five items show
                        // it, four hide it.
                        if (mVipUserRightsDataSource.size > 4) {
                            mBinding.trIndicator.visibility = View.VISIBLE
                        } else {
                            mBinding.trIndicator.visibility = View.GONE
                        }
                    } else {
                        mBinding.llVipRights.visibility = View.GONE
                    }
                }
            }
            // The whole card goes through the company gate, so an unapproved company is sent to
            // the onboarding or review step instead of the VIP center.
            mBinding.clVip.onClick {
                naviToWithCmp(Intent(context, VipCenterActivity::class.java))
            }

            // Company mode shows five action tiles on a plain background; seeker mode hides the
            // fifth tile and uses a different background.
            mBinding.llAction.setBackgroundResource(R.drawable.bg_none)
            mBinding.llAction5.visibility = View.VISIBLE
            mBinding.tvAction1.text = "谁看过我"
            mBinding.tvAction2.text = "沟通过"
            mBinding.tvAction3.text = "收到简历"
            mBinding.tvAction4.text = "面试中"
            mBinding.tvAction5.text = "收藏"

            // Each count is read from the cached jobViews by action code. "8,9" adds the counts of
            // two codes, and a missing response gives "0".
            mBinding.tvAction1Num.text = getNumFromJobViews(mCurrentPersonalDataBoss?.jobViews, "6")
            mBinding.tvAction2Num.text = getNumFromJobViews(mCurrentPersonalDataBoss?.jobViews, "8,9")
            mBinding.tvAction3Num.text = getNumFromJobViews(mCurrentPersonalDataBoss?.jobViews, "3")
            mBinding.tvAction4Num.text = getNumFromJobViews(mCurrentPersonalDataBoss?.jobViews, "10")
            mBinding.tvAction5Num.text = getNumFromJobViews(mCurrentPersonalDataBoss?.jobViews, "5")

            // The action tiles are re-bound for this mode. Tiles 2 to 4 open the recruitment
            // record screen on tabs 0, 1 and 2.
            mBinding.llAction1.onClick {
                naviToWithCmp(Intent(context, WhoWatchMeBossActivity::class.java))
            }
            mBinding.llAction2.onClick {
                val intent = Intent(context, RecruitmentRecordActivity::class.java)
                intent.putExtra("current", 0)
                naviToWithCmp(intent)
            }
            mBinding.llAction3.onClick {
                val intent = Intent(context, RecruitmentRecordActivity::class.java)
                intent.putExtra("current", 1)
                naviToWithCmp(intent)
            }
            mBinding.llAction4.onClick {
                val intent = Intent(context, RecruitmentRecordActivity::class.java)
                intent.putExtra("current", 2)
                naviToWithCmp(intent)
            }
            mBinding.llAction5.onClick {
                naviToWithCmp(Intent(context, BossCollectionActivity::class.java))
            }

            // The four tool tiles reuse the same views in both modes, so icon, text and click
            // target are all replaced here.
            mBinding.ivCommFun1.setImageResource(R.mipmap.ic_zp_mine_fun_glgw)
            mBinding.ivCommFun2.setImageResource(R.mipmap.ic_zp_mine_fun_gszy)
            mBinding.ivCommFun3.setImageResource(R.mipmap.ic_zp_mine_fun_zzh)
            mBinding.ivCommFun4.setImageResource(R.mipmap.ic_zp_mine_fun_gmjl)
            
            mBinding.tvCommFun1.text = "管理岗位"
            mBinding.tvCommFun2.text = "公司主页"
            mBinding.tvCommFun3.text = "子账号"
            mBinding.tvCommFun4.text = "购买记录"

            mBinding.llCommFun1.onClick {
                naviToWithCmp(Intent(context, JobManageActivity::class.java))
            }
            // Passes the current company id, or an empty string when it is missing, to the company
            // home screen.
            mBinding.llCommFun2.onClick {
                val intent = Intent(context, CompanyHomeActivity::class.java)
                intent.putExtra("comId", BasicDataProxy.currentCompanyInfo?.id?: "")
                naviToWithCmp(intent)
            }
            mBinding.llCommFun3.onClick {
                naviToWithCmp(Intent(context, SonAccountListActivity::class.java))
            }
            mBinding.llCommFun4.onClick {
                naviToWithCmp(Intent(context, VipBuyRecordActivity::class.java))
            }

            // No cached response or no interviews hides the banner and stops its scrolling;
            // otherwise the banner is filled and restarted.
            if (mCurrentPersonalDataBoss == null
                    || mCurrentPersonalDataBoss?.jobInterviewListVos.isNullOrEmpty()) {
                mBinding.llInterview.visibility = View.GONE
                mBinding.asvpIntv.stopAutoScroll()
            } else {
                mBinding.llInterview.visibility = View.VISIBLE
                // Greeting count is the list size, for example three interviews give Hi，今天有3个面试.
                mBinding.tvInterviewHello.text = "Hi，今天有" +
                        "${mCurrentPersonalDataBoss?.jobInterviewListVos?.size}个面试"
                mBinding.asvpIntv.setupData(mCurrentPersonalDataBoss!!.jobInterviewListVos!!)
                mBinding.asvpIntv.startAutoScroll()
            }

        } else {
            // Seeker branch: the same widgets are filled from the seeker info and the seeker-side
            // personal-center cache.
            val seekerInfo = BasicDataProxy.currentSeekersInfo
            val realName = "未实名"
            // A seeker counts as registered only with non-empty seeker info id.
            val hasRegistered = seekerInfo != null && seekerInfo.seekersId.isNotEmptyy()

            // Precedence here is the seeker name first, then the nickname, then 求职者, which is the
            // reverse of the company branch's nickname-first order.
            val name = if (hasRegistered) {
                if (seekerInfo!!.seekersName.isNotEmptyy()) {
                    seekerInfo.seekersName.orEmpty()
                } else if (usrInfo?.nickName.isNotEmptyy()) {
                    usrInfo?.nickName.orEmpty()
                } else {
                    "求职者"
                }
            } else {
                "未注册"
            }

            // Same code mapping as the company branch, but "1" or any other code needs only the
            // user's id card number to show 已实名; there is no letter status check.
            val authStatusStr = if (seekerInfo != null && seekerInfo.isAuth().isNotEmptyy()) {
                val authStr = when (seekerInfo.isAuth()) {
                    "-1" -> "待提交"
                    "0" -> "审核中"
                    "2" -> "未通过"
                    else -> ""
                }
                if (authStr.isEmptyy()) {
                    if (usrInfo != null && usrInfo.idCardNumber.isNotEmptyy()) "已实名" else realName
                } else {
                    authStr
                }
            } else {
                ""
            }

            mBinding.tvName.text = name
            mBinding.tvHeaderTitle.text = name

            if (authStatusStr.isNotEmptyy()) {
                mBinding.tvAuthStatus.visibility = View.VISIBLE
                mBinding.tvAuthStatus.text = authStatusStr
            } else {
                mBinding.tvAuthStatus.visibility = View.GONE
            }

            // The real-name prompt appears only when isAuth is "1" and usrInfo exists with an
            // empty id card number.
            if (seekerInfo != null && seekerInfo.isAuth().isNotEmptyy()) {
                if (seekerInfo.isAuth() == "1") {
                    if (usrInfo != null && usrInfo.idCardNumber.isEmptyy()) {
                        mBinding.llSmAuth.visibility = View.VISIBLE
                    } else {
                        mBinding.llSmAuth.visibility = View.GONE
                    }
                } else {
                    mBinding.llSmAuth.visibility = View.GONE
                }
            } else {
                mBinding.llSmAuth.visibility = View.GONE
            }

            // The subtitle is only the user name, with no company prefix.
            mBinding.tvInfo.visibility = View.VISIBLE
            val rnName = usrInfo?.userName ?: ""
            mBinding.tvInfo.text = rnName
            mBinding.ivUserIcon.onClick {
                naviToWithSek(Intent(context, UserInfoActivity::class.java))
            }
            mBinding.llUser.onClick {
                naviToWithSek(Intent(context, UserInfoActivity::class.java))
            }
            mBinding.tvSwitch.text = "我要招聘"
            mBinding.clVip.visibility = View.GONE
            mBinding.llVipRights.visibility = View.GONE

            // Four tiles are used, so the fifth is hidden; its previous click listener stays
            // attached but the view is gone.
            mBinding.llAction.setBackgroundResource(R.drawable.bg_mine_w2g)
            mBinding.llAction5.visibility = View.GONE
            mBinding.tvAction1.text = "沟通过"
            mBinding.tvAction2.text = "已投递"
            mBinding.tvAction3.text = "面试中"
            mBinding.tvAction4.text = "收藏"

            // Seeker counts use their own action codes, each looked up singly.
            mBinding.tvAction1Num.text = getNumFromJobViews(mCurrentPersonalDataUser?.jobViews, "4")
            mBinding.tvAction2Num.text = getNumFromJobViews(mCurrentPersonalDataUser?.jobViews, "3")
            mBinding.tvAction3Num.text = getNumFromJobViews(mCurrentPersonalDataUser?.jobViews, "10")
            mBinding.tvAction4Num.text = getNumFromJobViews(mCurrentPersonalDataUser?.jobViews, "2")

            // Tiles 1 to 3 open the job-seek record screen on tabs 0, 1 and 2; tile 4 opens the
            // seeker's collection.
            mBinding.llAction1.onClick {
                val intent = Intent(context, JobSeekRecordActivity::class.java)
                intent.putExtra("current", 0)
                naviToWithSek(intent)
            }
            mBinding.llAction2.onClick {
                val intent = Intent(context, JobSeekRecordActivity::class.java)
                intent.putExtra("current", 1)
                naviToWithSek(intent)
            }
            mBinding.llAction3.onClick {
                val intent = Intent(context, JobSeekRecordActivity::class.java)
                intent.putExtra("current", 2)
                naviToWithSek(intent)
            }
            mBinding.llAction4.onClick {
                naviToWithSek(Intent(context, UserCollectionActivity::class.java))
            }

            // Tool tiles switch to seeker icons, labels and screens, all gated by naviToWithSek.
            mBinding.ivCommFun1.setImageResource(R.mipmap.ic_zp_mine_fun_skgw)
            mBinding.ivCommFun2.setImageResource(R.mipmap.ic_zp_mine_fun_zxjl)
            mBinding.ivCommFun3.setImageResource(R.mipmap.ic_zp_mine_fun_qzyx)
            mBinding.ivCommFun4.setImageResource(R.mipmap.ic_zp_mine_fun_grxx)

            mBinding.tvCommFun1.text = "谁看过我"
            mBinding.tvCommFun2.text = "在线简历"
            mBinding.tvCommFun3.text = "求职意向"
            mBinding.tvCommFun4.text = "个人信息"

            mBinding.llCommFun1.onClick {
                naviToWithSek(Intent(context, WhoWatchMeUserActivity::class.java))
            }
            mBinding.llCommFun2.onClick {
                naviToWithSek(Intent(context, BiographicalNotesActivity::class.java))
            }
            mBinding.llCommFun3.onClick {
                naviToWithSek(Intent(context, JobWantManageActivity::class.java))
            }
            mBinding.llCommFun4.onClick {
                naviToWithSek(Intent(context, UserInfoActivity::class.java))
            }

            // Same banner rule as the company branch, applied to the seeker cache.
            if (mCurrentPersonalDataUser == null
                    || mCurrentPersonalDataUser?.jobInterviewListVos.isNullOrEmpty()) {
                mBinding.llInterview.visibility = View.GONE
                mBinding.asvpIntv.stopAutoScroll()
            } else {
                mBinding.llInterview.visibility = View.VISIBLE
                mBinding.tvInterviewHello.text = "Hi，今天有" +
                        "${mCurrentPersonalDataUser?.jobInterviewListVos?.size}个面试"
                mBinding.asvpIntv.setupData(mCurrentPersonalDataUser!!.jobInterviewListVos!!)
                mBinding.asvpIntv.startAutoScroll()
            }
        }
    }

    /**
     * 招聘者跳转-前置,判断登录是否注册实名认证等
     */
    private fun naviToWithCmp(intent: Intent?) {
        // Routing by company state: no company info, an empty isAuth or "-1" goes to creation step
        // 1, and "1" launches the given intent. Any other code goes to step 6. Everything launches
        // through mLauncher, so finishing a step with RESULT_OK refreshes the page.
        val cmpInfo = BasicDataProxy.currentCompanyInfo
        if (cmpInfo == null) {
            // 跳转至创建公司-步骤1
            mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
        } else {
            if (cmpInfo.isAuth().isNotEmptyy()) {
                // 1 审核通过, -1 待提交, 其余(0 审核中, 2 未通过)
                if (cmpInfo.isAuth() == "1") {
                    // A null intent means the caller only wanted the gate, so an approved company
                    // stays on this page.
                    if (intent != null) {
                        mLauncher.launch(intent)
                    }
                } else if (cmpInfo.isAuth() == "-1") {
                    // 跳转至创建公司-步骤1
                    mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
                } else {
                    // 跳转至创建公司-步骤6
                    mLauncher.launch(Intent(context, CreateCmpStep6Activity::class.java))
                }
            } else {
                // 跳转至创建公司-步骤1
                mLauncher.launch(Intent(context, CreateCmpStep1Activity::class.java))
            }
        }
    }

    /**
     * 求职者跳转-前置,判断登录是否注册实名认证等
     */
    private fun naviToWithSek(intent: Intent?) {
        // Same gate for the seeker role: no seeker info, an empty isAuth or "-1" opens creation
        // step 1, "1" launches the intent if there is one, and any other code opens the auth
        // screen.
        val seekerInfo = BasicDataProxy.currentSeekersInfo
        if (seekerInfo == null) {
            /* 进入创建 , 步骤 1 -- 前置校验 */
            mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
        } else {
            if (seekerInfo.isAuth().isNotEmptyy()) {
                // 1 审核通过, -1 待提交, 其余(0 审核中, 2 未通过)
                if (seekerInfo.isAuth() == "1") {
                    if (intent != null) {
                        mLauncher.launch(intent)
                    }
                } else if (seekerInfo.isAuth() == "-1") {
                    // 跳转至步骤-创建1
                    mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
                } else {
                    // 跳转至简历认证
                    mLauncher.launch(Intent(context, BioNoteAuthActivity::class.java))
                }
            } else {
                /* 进入创建 , 步骤 1 -- 前置校验 */
                mLauncher.launch(Intent(context, BioNoteNewStep1Activity::class.java))
            }
        }
    }

    /**
     * Turns the cached view counts into the text of one tile. Each code matches the first entry
     * whose action equals it, and codes with no entry count as zero.
     */
    private fun getNumFromJobViews(jobViews: List<JobViews>?, action: String): String {
        // A null or empty list gives "0" for every tile, which is what shows before the
        // personal-center response arrives.
        if (jobViews == null || jobViews.isEmpty()) {
            return "0"
        }

        // 多个 action 以逗号分隔时累加各自的数量
        if (action.contains(",")) {
            // Example: for "8,9" with entries 8→"3" and 9→"4" the result is "7"; if only 8 exists
            // it is "3". A null viewsCount adds 0.
            var total = 0
            action.split(",").forEach { subAction ->
                jobViews.firstOrNull { it.action == subAction }?.let {
                    total += it.viewsCount?.toInt() ?: 0
                }
            }
            return total.toString()
        } else {
            // For a single code the stored string is returned as-is, and a missing entry or a null
            // count gives "0".
            return jobViews.firstOrNull { it.action == action }?.viewsCount ?: "0"
        }
    }

}
