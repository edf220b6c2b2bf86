/*
 * Builds the settings screen, where each row opens another activity, changes a stored preference,
 * or asks for confirmation before acting. On creation the view model is asked for server version
 * info, and the observer compares its versionCode with the installed one to show or hide the
 * new-version marker. Suggestion and logout changes go out as EventBus events. The
 * overlay-permission dialog routes into mLauncher, whose callback re-checks the permission on
 * return.
 */
package com.pelririo.jszhipin.view.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.component.AppStoreManager
import com.pelririo.jszhipin.databinding.ActivitySettingBinding
import com.pelririo.jszhipin.event.OnContentSuggestChangeEvent
import com.pelririo.jszhipin.event.OnLogoutEvent
import com.pelririo.jszhipin.event.OnSystemWindowEvent
import com.pelririo.jszhipin.util.DataCleanManager
import com.pelririo.jszhipin.util.SysWindowUtil
import com.pelririo.jszhipin.view.accusation.AccusationListActivity
import com.pelririo.jszhipin.view.shield.ShieldSettingActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.viewmodel.setting.SettingVM
import com.pelririo.jszhipin.widget.RequestSysAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SettingActivity: Hilt_SettingActivity<ActivitySettingBinding>() {

    /**
     * Created on first access, which is the getAppVersionInfo call in onCreate, and scoped to this
     * activity through ViewModelProvider.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[SettingVM::class.java] }

    /**
     * Keeps the overlay-permission dialog built in initBinding; a confirm click from it starts the
     * system settings flow.
     */
    private var mRequestSysAlertDialog: RequestSysAlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        //check new version
        mViewModel.getAppVersionInfo()
    }

    override fun initObserve() {
        mViewModel.appVersionLD.observe(this) {
            // A failed or empty result leaves the marker at whatever visibility it already had.
            if(it.isSuccess && it.data != null){
                //check version
                val serverVersion = it.data!!
                try {
                    val currentVersionCode = AppStoreManager.getAppVersionCode(this)
                    // Example: server versionCode 12 against installed 11 shows the marker; 11 or
                    // lower hides it.
                    if(serverVersion.versionCode > currentVersionCode){
                        //has new version
                        mBinding.tvNewVersion.visibility = View.VISIBLE
                    }else{
                        //is latest
                        mBinding.tvNewVersion.visibility = View.GONE
                    }

                }catch (e: Exception){
                    // If the installed version code can't be read, the marker is hidden.
                    mBinding.tvNewVersion.visibility = View.GONE
                }
            }
        }
    }

    override fun initBinding() {
        val requestSysAlertDialog = RequestSysAlertDialog(this)
        requestSysAlertDialog.onRequestMode = 1
        requestSysAlertDialog.onRequestSysAlertClickListener = { confirm ->
            if(confirm){
                showToast("请在设置中找到休娱直聘App打开权限")
                // Opens the system overlay-permission page for this package; launching through
                // mLauncher makes the result callback re-check the permission on return.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:"+packageName)
                }
                mLauncher.launch(intent)
            }
        }
        mRequestSysAlertDialog = requestSysAlertDialog
        mBinding.tfvNotify.onClick {
            startActivity(Intent(this, NotifySettingActivity::class.java))
        }

        //内容推荐开关
        if(BasicDataProxy.isOpenSuggest()){
            // Changed only when suggestion is reported open; the change listener is assigned
            // afterwards, so this initial state is not written back or broadcast.
            mBinding.suggestToggle.toggle(false)
        }
        // Each user change stores the new state before the event is posted.
        mBinding.suggestToggle.onCheckedChangeListener = { _, isChecked ->
            BasicDataProxy.updateUserSuggest(isChecked)
            EventBus.getDefault().post(OnContentSuggestChangeEvent())
        }
        //屏蔽设置
        mBinding.tfvShield.onClick {
            startActivity(Intent(this, ShieldSettingActivity::class.java))
        }
        //举报记录
        mBinding.tfvAccusation.onClick {
            startActivity(Intent(this, AccusationListActivity::class.java))
        }
        //当前版本
        mBinding.tfvAppVersion.formValue = try {
            "v"+packageManager.getPackageInfo(packageName, 0).versionName
        }catch (e: Exception){ "v1.0.0" }

        //白名单
        mBinding.tfvWhiteList.onClick {
            startActivity(Intent(this, WhiteListGuideActivity::class.java))
        }
        // The label above falls back to a fixed version text if package info can't be read;
        // tapping this row sends the user to the market.
        mBinding.tfvAppVersion.onFromClickListener = {
            //前往应用商店
            AppStoreManager.goToMarket(this)
        }
        //权限管理
        mBinding.tfvPermission.onFromClickListener = {
            startActivity(Intent(this, PermissionManageActivity::class.java))
        }
        //清除缓存
        mBinding.tfvClearCache.formValue = try { DataCleanManager.getTotalCacheSize(this) }catch (e: Exception){ "0M" }
        //用户协议
        mBinding.tfvUserAgreement.onClick {
            startActivity(Intent(this, FullWebActivity::class.java).apply {
                putExtra("url", "https://app.jobapp.example/agreement/user")
            })
        }
        //隐私协议
        mBinding.tfvPrivacyPolicy.onClick {
            startActivity(Intent(this, FullWebActivity::class.java).apply {
                putExtra("url", "https://app.jobapp.example/agreement/privacy")
            })
        }
        //关于我们
        mBinding.tfvAboutUs.onClick {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        //清除缓存
        mBinding.tfvClearCache.onClick {
            // This dialog dismisses itself on confirm; clearCache then checks the displayed size,
            // where the "0M" fallback from a failed size lookup also counts as nothing to clear.
            SimpleBottomDialog(this).setTitle("确定清除缓存吗?")
                .setPositiveClickedAutoDismiss(true)
                .setNegativeText("取消").setPositiveText("确定")
                .apply {
                    onPositiveClickListener = { clearCache() }
                }.show()
        }

        //注销账号
        mBinding.tfvAccountLogout.onClick {
            startActivity(AccountLogoutActivity::class.java)
        }

        //退出登录
        mBinding.tvLogout.onClick {
            SimpleBottomDialog(this).setTitle("确定退出登录吗?")
                .setNegativeText("取消").setPositiveText("确定")
                .apply {
                    // Logout is announced by event with argument false; this screen only shows a
                    // loader and finishes 800 ms later.
                    onPositiveClickListener = {
                        showLoading()
                        EventBus.getDefault().post(OnLogoutEvent(false))
                        postDelay({
                            finish()
                        }, 800)
                    }
                }.show()
        }
    }

    private fun clearCache() {
        // Skips the whole clear when the label already reads "0M", e.g. right after a previous
        // clear.
        if("0M" != mBinding.tfvClearCache.formValue){
            showLoading("清理中...")
            // Clearing errors are swallowed, so the label is still reset to "0M" and success is
            // reported.
            try { DataCleanManager.clearAllCache(this) }catch (e: Exception){ }
            // The label update, loader hide and toast run 3 * 1000 = 3000 ms later, regardless of
            // how long clearing took.
            postDelay({
                mBinding.tfvClearCache.formValue = "0M"
                hideLoading()
                showToast("清理成功")
            }, 3 * 1000)
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts; it is only launched later from the dialog callback.
     */
    private val mLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        if(SysWindowUtil.isHasSystemWindowPermission(this)){
            postDelay({

            },100)
            // When permission was granted, the flag is stored before OnSystemWindowEvent(true) is
            // posted.
            BasicDataProxy.updateSystemAlert(true)
            EventBus.getDefault().post(OnSystemWindowEvent(true))
        }else{
            showToast("您需要打开悬浮窗权限才能使用此功能")
        }
    }
}
