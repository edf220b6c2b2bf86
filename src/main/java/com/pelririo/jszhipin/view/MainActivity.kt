/*
 * Hosts the four main pages in a ViewPager driven by a custom bottom tab bar, and reacts to
 * app-wide events over EventBus. onCreate registers for events, fires the version, push-id and
 * user-info requests, starts location if permission is already held, reopens the overlay when it
 * is enabled, and handles a push launch intent. The results come back through MainVM LiveData
 * observed in initObserve. The EventBus subscription, the location client and the overlay view are
 * released in onDestroy. Logout events end this activity, and identity-check failures can switch
 * the app mode.
 */
package com.pelririo.jszhipin.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.amap.api.location.AMapLocationClient
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.component.AppStoreManager
import com.pelririo.jszhipin.databinding.ActivityMainBinding
import com.pelririo.jszhipin.databinding.DialogAppUpdateBinding
import com.pelririo.jszhipin.event.OnCheckIdentityFailEvent
import com.pelririo.jszhipin.event.OnGetLocationSuccessEvent
import com.pelririo.jszhipin.event.OnLogoutEvent
import com.pelririo.jszhipin.event.OnNewPushMessageEvent
import com.pelririo.jszhipin.event.OnPushToggleChangeEvent
import com.pelririo.jszhipin.event.OnSwitchAppModeEvent
import com.pelririo.jszhipin.event.OnSystemWindowEvent
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.login.LoginActivity
import com.pelririo.jszhipin.view.msg.PushMsgListActivity
import com.pelririo.jszhipin.view.zp.DiscPageFragment
import com.pelririo.jszhipin.view.zp.HomePageFragment
import com.pelririo.jszhipin.view.zp.MinePageFragment
import com.pelririo.jszhipin.view.zp.MsgPageFragment
import com.pelririo.jszhipin.viewmodel.MainVM
import com.pelririo.jszhipin.widget.SysAlertView
import com.pelririo.jszhipin.widget.region.PickerType
import com.pelririo.jszhipin.widget.region.RegionSelectDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：首页、发现、消息、我的 四个页面
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * These are indices into the pages list built in initBinding, so the order there must match
     * these values.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_DISC = 1
        const val PAGE_MSG = 2
        const val PAGE_MINE = 3

        // BottomTabView reports 0 = 首页, 1 = 消息, 2 = 我的; 发现 is wired here.
        private val TAB_PAGES = intArrayOf(PAGE_HOME, PAGE_MSG, PAGE_MINE)
    }

    /**
     * Filled in by the Hilt injection that runs during creation, and read only when
     * mRegionSelectDialog is first built.
     */
    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Created on first use through ViewModelProvider, so the activity's default factory, which the
     * superclass makes Hilt-aware, builds MainVM.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[MainVM::class.java] }

    /**
     * One instance per page, held for the activity's life and handed out by the pager adapter's
     * getItem.
     */
    private val mHomePageFragment = HomePageFragment()
    private val mDiscPageFragment = DiscPageFragment()
    private val mMsgPageFragment = MsgPageFragment()
    private val mMinePageFragment = MinePageFragment()

    /**
     * Lazy because setup needs the injected mCityUtil. The first access, in initBinding, builds a
     * picker that allows a single city.
     */
    private val mRegionSelectDialog: RegionSelectDialog by lazy {
        RegionSelectDialog(this).apply {
            setTitle("请选择城市")
            setSelectRegionMaxNum(1)
            setSelectType(PickerType.Region_City)
            setup(this@MainActivity.mCityUtil)
        }
    }

    /**
     * Created on the first realStartLocation and reused after that. onDestroy destroys it and
     * clears the field.
     */
    private var mLocationClient: AMapLocationClient? = null

    private var mUpdateDialog: AlertDialog? = null

    /**
     * Non-null only while the overlay view is attached to the WindowManager.
     */
    private var mSysAlertView: SysAlertView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy. The @Subscribe methods at the end of the class
        // receive events only between the two.
        EventBus.getDefault().register(this)

        // 版本检查
        mViewModel.reqGetNewVersion()
        // 推送 registrationId
        updateRegistrationId()
        // 用户信息
        mViewModel.reqGetUserInfo()
        // 已有定位权限时直接定位（不弹权限说明）
        if (PermissionUtil.isPermissionAllGranted(this, PermissionUtil.getAMapPermission())) {
            realStartLocation()
        }
        // 悬浮窗
        if (BasicDataProxy.isOpenSystemAlert()) {
            showSystemWindow(true)
        }

        // Later intents delivered to this same instance go through the same check via onNewIntent.
        handlePushIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Recounted on every resume, so the tab dot catches up after returning from other screens.
        mViewModel.countJPushUnReadMsgNum()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mLocationClient?.onDestroy()
        mLocationClient = null
        // Removes the overlay view this activity added before the activity goes away.
        showSystemWindow(false)
        super.onDestroy()
    }

    override fun initBinding() {
        super.initBinding()
        // Passing the dialog here triggers its lazy construction, which reads the injected
        // mCityUtil.
        mHomePageFragment.setRegionSelectDialog(mRegionSelectDialog)

        val pages = listOf<Fragment>(mHomePageFragment, mDiscPageFragment, mMsgPageFragment, mMinePageFragment)
        // A limit equal to the page count keeps every page's view alive, so switching tabs does
        // not rebuild a page.
        mBinding.vpContent.offscreenPageLimit = pages.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the others stay STARTED.
        mBinding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }

        // Positions 0 to 2 map through TAB_PAGES; for example, position 1 gives PAGE_MSG, which is
        // pager index 2. Choosing one of these clears the 发现 highlight, and the false argument
        // switches pages without the scroll animation.
        mBinding.btvTab.setOnTabChangeListener { position ->
            if (position in TAB_PAGES.indices) {
                setDiscTabSelected(false)
                mBinding.vpContent.setCurrentItem(TAB_PAGES[position], false)
            }
        }
        // 发现 sits inside the tab bar's layout but is handled here, outside the bar's own selection
        // logic.
        mBinding.btvTab.findViewById<View>(R.id.ll_tb2).onClick {
            // Unselects the three tabs the bar draws itself; the listener ignores -1.
            mBinding.btvTab.onClickTab(-1)
            setDiscTabSelected(true)
            mBinding.vpContent.setCurrentItem(PAGE_DISC, false)
        }

        // The new-message banner starts hidden. OnNewPushMessageEvent shows it, and tapping it
        // hides it and opens the push message list.
        mBinding.llPushVoice.visibility = View.GONE
        mBinding.llPushVoice.onClick {
            mBinding.llPushVoice.visibility = View.GONE
            startActivity(Intent(this, PushMsgListActivity::class.java))
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.rspAppVersionInfoLD.observe(this) {
            if (it != null && it.isSuccess && it.data != null) {
                val version = it.data!!
                // The dialog appears only when the server's versionCode is above the installed
                // one, for example 12 against 11; an equal or lower code does nothing. A
                // forceUpdate of 1 makes the update forced.
                if (version.versionCode > AppStoreManager.getAppVersionCode(this)) {
                    showUpdateDialog(version.versionName, version.remark, version.forceUpdate == 1)
                }
            }
        }

        mViewModel.rspUserInfoLD.observe(this) {
            if (it != null && it.isSuccess && it.data != null) {
                val info = it.data!!
                // Each part is stored only when present, so a part missing from the response is
                // left untouched.
                if (info.loginUser != null) {
                    BasicDataProxy.updateLoginUser(info.loginUser!!)
                }
                if (info.companyInfo != null) {
                    BasicDataProxy.updateCompanyInfo(info.companyInfo!!)
                }
                if (info.seekersInfo != null) {
                    BasicDataProxy.updateSeekersInfo(info.seekersInfo!!)
                }
                TimAPI.updateUserInfo()
            }
            // Posted for every response, not only successes: false for a null or failed response,
            // and true otherwise.
            mViewModel.rspUserInfoUpdateSuccessLD.value = it != null && it.isSuccess
        }

        mViewModel.saveJPushMessageLD.observe(this) {
            // A saved push message changes the unread total, so the total is recounted.
            mViewModel.countJPushUnReadMsgNum()
        }

        mViewModel.jPushUnReadMsgNumLD.observe(this) {
            // The dot shows when countAll is above zero and hides at zero.
            mBinding.btvTab.setDotViewVisible(it.countAll > 0)
        }
    }

    /**
     * 开始定位，成功后保存 "经度,纬度,城市" 并通知首页
     */
    fun startLocation() {
        // There are three paths. If the permission is already held, locating starts at once. If a
        // refusal has been stored, the call returns silently. Otherwise the permission is
        // requested with an explanation message.
        if (PermissionUtil.isPermissionAllGranted(this, PermissionUtil.getAMapPermission())) {
            realStartLocation()
            return
        }
        if (!BasicDataProxy.isNeedNoticeHomeLocationPermission()) {
            return
        }
        PermissionUtil.request(
            this,
            PermissionUtil.getAMapPermission(),
            MsgNoticeConfig.getAlertMsg("定位", "推荐附近的岗位")
        ) { granted ->
            if (granted) {
                realStartLocation()
            } else {
                // A denial is stored, so later calls take the silent return above instead of
                // asking again.
                BasicDataProxy.updateNoticeHomeLocationPermission(false)
                showToastLong(MsgNoticeConfig.getDeniedMsg("定位"))
            }
        }
    }

    private fun realStartLocation() {
        try {
            // Both privacy flags are set before the client is constructed, and construction sits
            // inside the try, so a failure there ends in the same toast as a failed fix.
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            if (mLocationClient == null) {
                // Built once from the application context. Later calls reuse it and only restart
                // locating.
                mLocationClient = AMapLocationClient(applicationContext).apply {
                    setLocationListener { location ->
                        if (location != null && location.errorCode == 0) {
                            // Stored as longitude, latitude and city joined by commas, for example
                            // 116.40,39.90,北京市. A null city leaves the last field empty.
                            BasicDataProxy.saveUserLocationLatLng("${location.longitude},${location.latitude},${location.city ?: ""}")
                            EventBus.getDefault().post(OnGetLocationSuccessEvent())
                        } else {
                            showToast("定位失败")
                        }
                        // Stopping after the first result, good or bad, makes each start a
                        // one-shot fix.
                        stopLocation()
                    }
                }
            }
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            showToast("定位失败")
        }
    }

    private fun setDiscTabSelected(selected: Boolean) {
        // The 发现 tab is drawn by hand: its icon and text colour switch between the select and
        // unselect resources.
        mBinding.btvTab.findViewById<ImageView>(R.id.iv_tb2_img).setImageResource(
            if (selected) R.mipmap.ic_zp_tab_disc_select else R.mipmap.ic_zp_tab_disc_unselect
        )
        mBinding.btvTab.findViewById<TextView>(R.id.tv_tb2_txt).setTextColor(
            ContextCompat.getColor(this, if (selected) R.color.bottom_tab_text_select else R.color.bottom_tab_text_unselect)
        )
    }

    /**
     * 推送打开：jpush=1 且 jpushRouterPage=1 时进入推送消息列表
     */
    private fun handlePushIntent(intent: Intent?) {
        // Any intent without a jpush extra equal to 1, including a normal launcher start, returns
        // here.
        if (intent == null || intent.getIntExtra("jpush", 0) != 1) {
            return
        }
        // Other jpushRouterPage values open nothing further.
        if (intent.getIntExtra("jpushRouterPage", 0) == 1) {
            startActivity(Intent(this, PushMsgListActivity::class.java).apply {
                // A missing waybillId is forwarded as an empty string, not as null.
                putExtra("waybillId", intent.getStringExtra("waybillId") ?: "")
            })
        }
    }

    /**
     * 推送开关打开时上报 registrationId，关闭时上报空值
     */
    private fun updateRegistrationId() {
        // With push off, the id is empty whatever JPush holds. With push on, a null id from JPush
        // also becomes empty.
        val registrationId = if (BasicDataProxy.isOpenMsgPush()) JPushInterface.getRegistrationID(this) ?: "" else ""
        // With push on, the request is sent only when isNotEmptyy passes for the id. With push
        // off, the empty value is reported.
        if (registrationId.isNotEmptyy() || !BasicDataProxy.isOpenMsgPush()) {
            mViewModel.reqUpdateRegistrationId(registrationId)
        }
    }

    private fun showUpdateDialog(versionName: String, remark: String?, isForce: Boolean) {
        // The observer can fire again with the same version, so a dialog already on screen blocks
        // a second one.
        if (mUpdateDialog?.isShowing == true) return
        val binding = DialogAppUpdateBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .setCancelable(!isForce)
            .create()
        binding.tvTitle.text = "发现新版本 v$versionName"
        binding.tvHint.text = remark ?: ""
        // A forced update hides the close button and its divider, and the dialog cannot be
        // cancelled.
        binding.tvClose.visibility = if (isForce) View.GONE else View.VISIBLE
        binding.vCenterLine.visibility = if (isForce) View.GONE else View.VISIBLE
        binding.tvClose.onClick { dialog.dismiss() }
        binding.tvUpdate.onClick {
            // A forced update keeps the dialog up after the store opens, so it is still showing
            // when the user returns to the app.
            if (!isForce) dialog.dismiss()
            AppStoreManager.goToMarket(this)
        }
        mUpdateDialog = dialog
        dialog.show()
    }

    /**
     * 悬浮窗：打开时显示，关闭时移除
     */
    private fun showSystemWindow(isOpen: Boolean) {
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Closing removes the view. A removal error is swallowed, and the field is cleared either
        // way.
        if (!isOpen) {
            mSysAlertView?.let { try { windowManager.removeView(it) } catch (_: Exception) {} }
            mSysAlertView = null
            return
        }
        // Opening again does nothing while a view is attached.
        if (mSysAlertView != null) return
        val view = SysAlertView(this).apply { setDefMode() }
        view.onClick {
            // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
            // stacking a new one.
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
        }
        // The window uses TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before that.
        // FLAG_NOT_FOCUSABLE lets key input go to the window beneath, and the view sits vertically
        // centred on the end edge.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        // addView fails when the overlay permission is missing. The field then stays null, so a
        // later open tries again.
        try {
            windowManager.addView(view, params)
            mSysAlertView = view
        } catch (e: Exception) {
            showToast("您需要打开悬浮窗权限才能使用此功能")
        }
    }

    private fun naviToLogin() {
        startActivity(Intent(this, LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing Back from login does
            // not return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        // Local login state is cleared first, whether or not a notice is shown.
        BasicDataProxy.logoutSuccess()
        if (event.showNotice) {
            // The dialog is not cancellable, so the user reaches login only through the 确定 button.
            AlertDialog.Builder(this)
                .setTitle(event.noticeTitle)
                .setMessage(event.noticeMsg)
                .setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.cancel()
                    naviToLogin()
                }.show()
        } else {
            naviToLogin()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnNewPushMessageEvent) {
        // When the push toggle is off, incoming messages are neither saved nor announced.
        if (!BasicDataProxy.isOpenMsgPush()) return
        mViewModel.saveJPushMessage(event.messageId, event.stype)
        mBinding.tvMsg.text = "您有新的消息"
        mBinding.llPushVoice.visibility = View.VISIBLE
        // The banner hides itself 5000 ms after this message was shown.
        postDelay({ mBinding.llPushVoice.visibility = View.GONE }, 5000L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnCheckIdentityFailEvent) {
        AlertDialog.Builder(this)
            .setMessage(event.msg)
            .setCancelable(false)
            .setPositiveButton("切换") { dialog, _ ->
                dialog.cancel()
                // 1 = 求职者, 2 = 招聘者
                if (BasicDataProxy.getCurrentAppMode() == 2) {
                    // Mode 2 switches to 1, and any other stored mode switches to 2.
                    BasicDataProxy.updateAppCurrentMode(1)
                } else {
                    BasicDataProxy.updateAppCurrentMode(2)
                }
                // The mode is saved before the event is posted, so subscribers read the new mode.
                EventBus.getDefault().post(OnSwitchAppModeEvent())
            }.setNegativeButton("取消") { dialog, _ ->
                dialog.cancel()
            }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSystemWindowEvent) {
        // Shows or removes the overlay according to the event's isOpen flag.
        showSystemWindow(event.isOpen)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnPushToggleChangeEvent) {
        // A toggle change re-reports the registration id, which is empty when push is off, and
        // refreshes the unread count.
        updateRegistrationId()
        mViewModel.countJPushUnReadMsgNum()
    }
}
