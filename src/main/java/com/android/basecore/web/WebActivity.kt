/*
 * Shows a web page whose address comes from the launching intent's "url" extra, with a title bar,
 * a loading progress bar and a bottom back/forward toolbar that slides in and out via
 * translationY. onCreate sets up the title menu, pushes the toolbar off screen and, only when a
 * URL is present, wires the buttons and schedules initWebView. initWebView configures the WebView,
 * attaches the scroll listener and the two clients, and starts loading. onPageFinished records in
 * mCurrentPageCanBackOrForward whether history exists, and the scroll listener reads that flag to
 * decide whether the toolbar may slide. Links that are not http or ftp go through openApp, which
 * hands them to an external app when one can handle them.
 */
package com.android.basecore.web

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.basecore.R
import com.android.basecore.util.clipboardText
import com.android.basecore.util.dp
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseActivity
import com.android.basecore.view.BaseConfig
import com.android.basecore.widget.SimpleTitleView
import com.android.basecore.widget.WebBottomDialog

/**
 * Web页面基类
 */
open class WebActivity : BaseActivity() {

    /**
     * Each view lookup runs on first access and the result is cached, so these views must not be
     * read before the layout is set.
     */
    private val mStvTitle by lazy { findViewById<SimpleTitleView>(R.id.stv_title) }

    private val mWebView by lazy { findViewById<WebView>(R.id.wa_wv_web) }

    private val mWaPbProgress by lazy { findViewById<ProgressBar>(R.id.wa_pb_progress) }

    private val mWaClBottom by lazy { findViewById<ConstraintLayout>(R.id.wa_cl_bottom) }

    private val mWaIvBack by lazy { findViewById<ImageView>(R.id.wa_iv_back) }

    private val mWaIvForward by lazy { findViewById<ImageView>(R.id.wa_iv_forward) }

    /**
     * Stays false from onPageStarted until progress reaches 100. Once it is true, lower progress
     * values are ignored until the next page starts.
     */
    private var mIsLoadingSuccess: Boolean = false

    private val mWebBottomDialog by lazy { WebBottomDialog(this) }

    /**
     * Recomputed in onPageFinished. The scroll listener only moves the toolbar while this is true.
     */
    private var mCurrentPageCanBackOrForward: Boolean = false

    /**
     * Hidden offset of the toolbar: 0 means fully shown, while this 60 dp value means pushed down
     * out of view.
     */
    private val mTranslationY: Float = dp(60)

    /**
     * True for the 300 ms an animation runs, so that scroll events cannot start an overlapping
     * slide.
     */
    private var mCurrentIsDoingAnim: Boolean = false

    /**
     * Minimum change in scroll position, in pixels, between two scroll callbacks before the
     * toolbar reacts.
     */
    private val mWebViewScrollY = 30

    private var mCurrentUrl: String = ""

    override fun getActivityBaseConfig(): BaseConfig {
        return BaseConfig(R.layout.activity_web, 0, BaseConfig.StatusBarMode.DARK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置通用控件
        setupSimpleTitleView(mStvTitle)
        //设置底部弹窗
        setupWebBottomDialog()
        //设置底部偏移量
        mWaClBottom.translationY = mTranslationY
        //获取url
        mCurrentUrl = intent.getStringExtra("url") ?: ""
        // With an empty or missing URL, the buttons get no handlers and nothing is loaded.
        if (!TextUtils.isEmpty(mCurrentUrl)) {
            //设置快进快退
            mWaIvBack.onClick {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                }
            }
            mWaIvForward.onClick {
                if (mWebView.canGoForward()) {
                    mWebView.goForward()
                }
            }
            //延迟100毫秒初始化页面
            postDelay({
                // The WebView is configured and loaded only after the 100 ms delay passed to
                // postDelay.
                initWebView(mCurrentUrl)
            }, 100)
        }
    }

    /**
     * 设置底部弹窗
     */
    private fun setupWebBottomDialog() {
        // The title bar's action icon opens the menu dialog that holds the refresh and
        // open-in-browser actions.
        mStvTitle.setActionIconVisible(true)
            .setActionIcon(R.mipmap.ic_right_menu_black)
            .setOnActionClickListener {
                mWebBottomDialog.show()
            }
        mWebBottomDialog.setRefreshClickAction {
            //刷新
            mWebView.reload()
        }.setOpenSysClickAction {
            //打开系统
            if (mWebView.url != null && (mWebView.url?.length ?: 0) > 0) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(mWebView.url)
                // A null result means no app handles the link, and startActivity would throw. In
                // that case the link is copied to the clipboard instead.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    showToast("已为您复制到剪切板，请在浏览器中打开链接")
                    clipboardText(this, mWebView.url!!)
                }
            } else {
                showToast("无法获取网页链接")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the web history first and closes the screen only when there is none.
        // Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化WebView
     */
    private fun initWebView(url: String) {
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true //支持js
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.databaseEnabled = true //设置可以使用数据库
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setGeolocationEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Registers this activity under the JavaScript name nativeMethod, so scripts in the page
        // can call its methods that are annotated with @JavascriptInterface.
        mWebView.addJavascriptInterface(this, "nativeMethod")
        // The title split line appears once the page is scrolled more than 10 px from the top.
        mWebView.setOnScrollChangeListener { _, _, y, _, oldY ->
            mStvTitle.setSplitLineVisible(y > 10)
            if (mCurrentPageCanBackOrForward) {
                //滑动处理
                val diff = y - oldY
                if (diff > mWebViewScrollY) {
                    //底部开始消失
                    if (mWaClBottom.translationY == 0.0f && !mCurrentIsDoingAnim) {
                        mCurrentIsDoingAnim = true
                        // Clears the guard after 300 ms, which matches the animation duration.
                        postDelay({
                            mCurrentIsDoingAnim = false
                        }, 300)
                        mWaClBottom.animate().translationY(mTranslationY).setDuration(300).start()
                    }
                } else if (diff < -mWebViewScrollY) {
                    //底部开始显示
                    if (mWaClBottom.translationY == mTranslationY && !mCurrentIsDoingAnim) {
                        mCurrentIsDoingAnim = true
                        postDelay({
                            mCurrentIsDoingAnim = false
                        }, 300)
                        mWaClBottom.animate().translationY(0.0f).setDuration(300).start()
                    }
                }
            }
        }

        mWebView.loadUrl(url)
        mWebView.webViewClient = object : WebViewClient() {
            // Each navigation first goes to openApp. If no external app takes it, the URL loads in
            // this WebView. Returning true always skips the WebView's default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!openApp(url)) {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                //开始加载
                mIsLoadingSuccess = false
                mWaPbProgress.progress = 0
                mWaPbProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Cleared first so that it ends up true only if back or forward history exists
                // after this page.
                mCurrentPageCanBackOrForward = false
                //回退处理
                if (view.canGoBack()) {
                    mCurrentPageCanBackOrForward = true
                    mWaIvBack.isEnabled = true
                    mWaIvBack.setImageResource(R.mipmap.ic_web_back)
                } else {
                    mWaIvBack.isEnabled = false
                    mWaIvBack.setImageResource(R.mipmap.ic_web_back_un)
                }
                //前进处理
                if (view.canGoForward()) {
                    mCurrentPageCanBackOrForward = true
                    mWaIvForward.isEnabled = true
                    mWaIvForward.setImageResource(R.mipmap.ic_web_forward)
                } else {
                    mWaIvForward.isEnabled = false
                    mWaIvForward.setImageResource(R.mipmap.ic_web_forward_un)
                }
                //如果可以回退 显示底部工具栏
                if (mCurrentPageCanBackOrForward) {
                    mWaClBottom.translationY = 0.0f
                }
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Empty or null titles keep the text that is already shown.
                if (!TextUtils.isEmpty(title)) {
                    mStvTitle.setTitleText(title)
                }
            }

            override fun onProgressChanged(web: WebView, pg: Int) {
                //进度
                if (!mIsLoadingSuccess) {
                    mWaPbProgress.progress = pg
                }
                // At 100, the bar is set to full, the flag stops later regressions, and the bar is
                // hidden 500 ms afterwards.
                if (pg == 100) {
                    mIsLoadingSuccess = true
                    mWaPbProgress.progress = pg
                    mWaPbProgress.postDelayed({ mWaPbProgress.visibility = View.GONE }, 500)
                }
                super.onProgressChanged(web, pg)
            }

            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Page alerts are confirmed at once without showing any dialog. Returning true
                // tells the WebView the alert was handled.
                result?.confirm()
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                if (request != null) {
                    // Asks the user about the request. Allow grants every requested resource,
                    // while Deny or cancelling the dialog denies the request.
                    AlertDialog.Builder(this@WebActivity)
                        .setMessage(request.origin.toString() + " 请求使用设备权限")
                        .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                        .setNegativeButton("拒绝") { _, _ -> request.deny() }
                        .setOnCancelListener { request.deny() }
                        .show()
                    request.origin
                }
            }
        }
    }

    /**
     * 打开应用
     */
    private fun openApp(url: String): Boolean {
        // An empty URL returns false, so the caller loads it in the WebView.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        return try {
            // The "http" prefix also matches "https". These schemes, plus ftp, always stay in the
            // WebView.
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                false
            } else {
                val uri = Uri.parse(url)
                val host = uri.host
                val scheme = uri.scheme
                if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {
                    false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // If no activity can handle the URI, it returns false and the WebView loads
                    // the URL itself.
                    if (intent.resolveActivity(this.packageManager) == null) {
                        false
                    } else {
                        this.startActivity(intent)
                        true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while parsing or starting the activity falls back to loading in the
            // WebView.
            false
        }
    }
}
