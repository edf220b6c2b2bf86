/*
 * Shows four notification switches backed by two kinds of state. The app push switch and the
 * foreground notification switch are stored locally through BasicDataProxy and take effect at
 * once. The WeChat and SMS switches go through NotifySettingVM, and every update response is
 * followed by a refresh request. Push status that arrives with data moves those two switches, with
 * side effects paused by mIsUserToggle. Turning WeChat push on opens a mini program, and the
 * enable request is sent from onRestart when the user comes back.
 */
package com.pelririo.jszhipin.view.setting

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityNotifySettingBinding
import com.pelririo.jszhipin.entity.MsgPushEntity
import com.pelririo.jszhipin.event.OnPushToggleChangeEvent
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.viewmodel.setting.NotifySettingVM
import com.tencent.qcloud.tim.push.TIMPushManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * 通知设置
 */
@AndroidEntryPoint
class NotifySettingActivity : Hilt_NotifySettingActivity<ActivityNotifySettingBinding>() {

    private val mViewModel: NotifySettingVM by lazy {
        ViewModelProvider(this).get(NotifySettingVM::class.java)
    }
    private val mWechatAPI: WechatAPI by lazy {
        WechatAPI(this)
    }
    /**
     * Set when the WeChat switch is turned on and the mini program opens. onRestart reads it to
     * report the switch as enabled once the user returns, then clears it so later restarts do not
     * send the request again.
     */
    private var mIsOpenWxMiniProgram = false
    /**
     * False only while updateToggle moves switches, so the change listeners skip their side
     * effects. Without this flag, a server sync would send update requests or events back out.
     */
    private var mIsUserToggle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun onRestart() {
        super.onRestart()
        if (mIsOpenWxMiniProgram) {
            mViewModel.reqUpdateIsWxPush(true)
            mIsOpenWxMiniProgram = false
        }
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // Only a successful response that carries data moves the switches; a failure leaves them
        // as they are.
        mViewModel.rspGetIsPushMessageLD.observe(this) { rsp ->
            if (rsp.isSuccess && rsp.data != null) {
                updateToggle(rsp.data!!)
            }
        }

        // Refresh is requested on both success and failure, so after a failed update the next
        // status sync can reset the switch to the server value.
        mViewModel.rspUpdateIsTextMessageLD.observe(this) { rsp ->
            if (!rsp.isSuccess) {
                showToast(rsp.errToastMsg)
            }
            onRefreshRequested()
        }

        mViewModel.rspUpdateIsWxPushLD.observe(this) { rsp ->
            if (!rsp.isSuccess) {
                showToast(rsp.errToastMsg)
            }
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        mViewModel.reqAppVersionInfo()
    }

    override fun initBinding() {
        super.initBinding()

        // Local preferences are applied before the listeners are attached, so these initial
        // toggles trigger no side effects.
        if (BasicDataProxy.isOpenMsgPush) {
            mBinding.appPushToggle.toggle(false)
        }
        if (BasicDataProxy.isOpenForegroundNotification) {
            mBinding.appPushForegroundToggle.toggle(false)
        }

        mBinding.appPushToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mIsUserToggle) {
                BasicDataProxy.updateMsgPush(isChecked)
                EventBus.getDefault().post(OnPushToggleChangeEvent())
            }
        }

        mBinding.appPushForegroundToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mIsUserToggle) {
                BasicDataProxy.updateOpenForegroundNotification(isChecked)
                // The flag is inverted: turning foreground notifications on means not disabling
                // them in TIMPushManager.
                TIMPushManager.getInstance().disablePostNotificationInForeground(!isChecked)
            }
        }

        mBinding.wxPushToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mIsUserToggle) {
                // Turning the switch on sends no request here; it opens the binding page with the
                // current user id in the query, and the request waits for onRestart.
                if (isChecked) {
                    mIsOpenWxMiniProgram = true
                    mWechatAPI.openMiniProgram("pagesB/my/bind_wx_account?userId=${BasicDataProxy.getCurrentUserInfo()?.userId}")
                } else {
                    mViewModel.reqUpdateIsWxPush(false)
                }
            }

        }

        mBinding.smsPushToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mIsUserToggle) {
                mViewModel.reqUpdateIsTextMessage(isChecked)
            }
        }
    }

    /**
     * Maps 1 to checked and any other value to unchecked, and toggles only when the current state
     * differs. For example, isWxPush 0 with the switch on turns it off, while isWxPush 1 with the
     * switch already on leaves it untouched.
     */
    private fun updateToggle(data: MsgPushEntity) {
        mIsUserToggle = false
        if (data.isWxPush == 1) {
            if (!mBinding.wxPushToggle.isChecked) {
                mBinding.wxPushToggle.toggle(false)
            }
        } else {
            if (mBinding.wxPushToggle.isChecked) {
                mBinding.wxPushToggle.toggle(false)
            }
        }

        if (data.isTextMessage == 1) {
            if (!mBinding.smsPushToggle.isChecked) {
                mBinding.smsPushToggle.toggle(false)
            }
        } else {
            if (mBinding.smsPushToggle.isChecked) {
                mBinding.smsPushToggle.toggle(false)
            }
        }
        mIsUserToggle = true
    }
}
