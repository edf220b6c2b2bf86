/*
 * Base activity that applies a BaseConfig in onCreate and offers shared helpers: the title back
 * button, a status bar spacer, toasts, one reused loading dialog, delayed tasks, activity results
 * and paging into a BaseQuickAdapter. onDestroy clears pending delayed tasks and the dialog, so
 * nothing queued through postDelay outlives the activity.
 */
package com.android.basecore.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LiveData
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.widget.LoadingDialog
import com.android.basecore.widget.SimpleTitleView

/**
 * 页面基类：状态栏、标题栏、加载弹窗、提示、延时任务
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Main-thread handler that owns every postDelay task, so onDestroy can remove them all at
     * once.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private var mLoadingDialog: LoadingDialog? = null

    /** 页面配置，布局为 0 时由子类自己设置内容 */
    open fun getActivityBaseConfig(): BaseConfig = BaseConfig(0, 0, BaseConfig.StatusBarMode.DARK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = getActivityBaseConfig()
        if (config.statusBarColor != 0) {
            window.statusBarColor = config.statusBarColor
        }
        // DARK asks for dark icons, which the platform calls a light status bar appearance.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            config.statusBarMode == BaseConfig.StatusBarMode.DARK
        // A layout of 0 leaves content to the subclass; BaseBindingActivity relies on this to set
        // its binding root.
        if (config.layoutResId != 0) {
            setContentView(config.layoutResId)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so no queued action or showing dialog survives the
        // activity.
        mHandler.removeCallbacksAndMessages(null)
        mLoadingDialog?.dismiss()
        super.onDestroy()
    }

    /** 标题栏返回键关闭页面 */
    fun setupSimpleTitleView(titleView: SimpleTitleView) {
        titleView.setOnBackClickListener { finish() }
    }

    /**
     * This member extension compiles to the same JVM signature as the function above, hence the
     * JvmName.
     */
    @JvmName("setupSimpleTitleViewSelf")
    fun SimpleTitleView.setupSimpleTitleView() {
        setupSimpleTitleView(this)
    }

    /** 把状态栏占位控件的高度设为状态栏高度 */
    fun resetStatusBarHeight(view: View) {
        resetStatusBarHeight(window, this, view)
    }

    @JvmName("resetStatusBarHeightSelf")
    fun View.resetStatusBarHeight() {
        resetStatusBarHeight(this)
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    fun showLoading() {
        showLoading("")
    }

    fun showLoading(msg: String) {
        // No dialog is created or shown once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        // Created on first use and then reused, so repeated calls update the same dialog.
        val dialog = mLoadingDialog ?: LoadingDialog(this).also { mLoadingDialog = it }
        dialog.show(msg)
    }

    fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    fun dismissLoading() {
        hideLoading()
    }

    /** 加载状态为 true 时显示加载弹窗，为 false 时关闭 */
    fun initLiveData(loadingLD: LiveData<Boolean>) {
        // Observes with this activity as the lifecycle owner; a null value counts as false and
        // hides the dialog.
        loadingLD.observe(this) { if (it == true) showLoading() else hideLoading() }
    }

    /** 延时执行，页面销毁时取消 */
    fun postDelay(action: () -> Unit, delayMillis: Long) {
        mHandler.postDelayed({ if (!isDestroyed) action() }, delayMillis)
    }

    fun postDelay(action: () -> Unit, delayMillis: Int) {
        postDelay(action, delayMillis.toLong())
    }

    /** 打开页面 */
    fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(this, clazz))
    }

    /** 以 Intent 启动页面并接收结果 */
    fun registerForActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

    /** 分页数据：第 1 页替换，后续页追加，不足 [pageSize] 条时没有更多 */
    fun <T> quickSetNewData(
        pageNum: Int, pageSize: Int, newList: List<T>, dataSource: MutableList<T>, adapter: BaseQuickAdapter<T, *>
    ) {
        // The change shows only if dataSource is the same list object the adapter holds.
        applyPage(pageNum, pageSize, newList, dataSource, adapter)
    }
}
