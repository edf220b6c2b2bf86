/*
 * Shows a commitment document in a WebView and can let the user agree to it. onCreate reads the
 * "sign" extra to decide whether the agree bar is visible, then requests dictionary data from
 * SmAuthConfirmVM. The observer takes the entry whose dictLabel is "1" and loads its dictValue as
 * the page URL. Agreeing goes through a confirmation dialog and ends the activity with RESULT_OK
 * after a short delay. The two WebView clients share mIsLoadingSuccess to drive the progress bar,
 * and links that are not web links are passed to other apps through openApp.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.databinding.ActivityZpCmpSmAuth2Binding
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthConfirmVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCmpStepSignActivity:Hilt_CreateCmpStepSignActivity<ActivityZpCmpSmAuth2Binding>() {

    private val mViewModel by lazy { ViewModelProvider(this).get(SmAuthConfirmVM::class.java) }

    /**
     * Reset to false at each page start and set to true once progress reaches 100, so later
     * progress callbacks for the same page do not move the bar back.
     */
    private var mIsLoadingSuccess = false
    /**
     * A value of 1 shows the agree bar. Any other value, including 0 when the extra is missing,
     * keeps the bar hidden and only tells the user they have already agreed.
     */
    private var mIsShowSignBtn = 0
    private var mCurrentUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mIsShowSignBtn = intent.getIntExtra("sign",0)
        if (mIsShowSignBtn == 1) {
            mBinding.run {
                llSign.visibility = View.VISIBLE
            }
            showToast("请阅读并同意《入驻承诺书》")
        } else {
            showToast("您已同意《入驻承诺书》")
        }
        mViewModel.reqDictDataAuthInfo()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.rspDictDataAuthInfoLD.observe(this) {
            if (it.isSuccess()) {
                // Only the first item whose dictLabel is "1" is used. If there is no such item or
                // its dictValue is empty, nothing is loaded and a toast is shown. A failed
                // response is ignored.
                val entity = getListData(it).firstOrNull { item ->
                    item.dictLabel == "1"
                }
                if (entity != null && entity.dictValue.isNotEmptyy()) {
                    mCurrentUrl = entity.dictValue!!
                    initWebView(mCurrentUrl)
                } else {
                    showToast("获取承诺书链接失败，请稍后再试")
                }
            }
        }
    }

    override fun initBinding() {
        mBinding.run {
            // 阅读并同意
            tvAction.onClick {
                val dialog = SimpleBottomDialog(this@CreateCmpStepSignActivity)
                    .setTitle("请确认是否同意入驻承诺书")
                    .setPositiveClickedAutoDismiss(true)
                // After the user confirms, a loading indicator shows for 1000 ms. The result is
                // then set before finish so the caller receives RESULT_OK.
                dialog.setOnPositiveClickListener {
                    showLoading()
                    postDelay({
                        setResult(Activity.RESULT_OK)
                        finish()
                    },1000L)
                }.show()
            }
        }
    }

    /**
     * The settings are applied before loadUrl so the first page already loads with JavaScript, DOM
     * storage and wide-viewport layout.
     */
    private fun initWebView(url:String) {
        mBinding.run {
            waWvWeb.settings.javaScriptEnabled = true
            waWvWeb.settings.allowFileAccess = true
            waWvWeb.settings.databaseEnabled = true
            waWvWeb.settings.domStorageEnabled = true
            waWvWeb.settings.setSupportMultipleWindows(true)
            waWvWeb.settings.javaScriptCanOpenWindowsAutomatically = true
            waWvWeb.settings.setGeolocationEnabled(true)
            waWvWeb.settings.useWideViewPort = true
            waWvWeb.settings.loadWithOverviewMode = true
            waWvWeb.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            waWvWeb.addJavascriptInterface(this@run,"nativeMethod")
            // The title's split line appears once the page has scrolled more than 10 pixels.
            waWvWeb.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                stvTitle.setSplitLineVisible(scrollY>10)
            }
            waWvWeb.loadUrl(url)
            waWvWeb.webViewClient = object : WebViewClient() {
                // Returning true means the URL is always handled here. Non-web links go to
                // openApp, and everything else loads in this same view instead of opening a
                // browser.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!openApp(url)) {
                        view.loadUrl(url)
                    }
                    return true
                }

                override fun onPageStarted(webView: WebView, s: String?, bitmap: Bitmap?) {
                    super.onPageStarted(webView, s, bitmap)
                    mIsLoadingSuccess = false
                    waPbProgress.progress = 0
                    waPbProgress.visibility = View.VISIBLE
                }
            }
            waWvWeb.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(web: WebView, progress: Int) {
                    if (!mIsLoadingSuccess) {
                        waPbProgress.progress = progress
                    }
                    // At 100 the bar is set to full and hidden 500 ms later. The next
                    // onPageStarted resets the flag and shows the bar again.
                    if (progress == 100) {
                        mIsLoadingSuccess = true
                        waPbProgress.progress = progress
                        waPbProgress.postDelayed({
                            waPbProgress.visibility = View.GONE
                        }, 500L)
                    }
                    super.onProgressChanged(web, progress)
                }
            }
        }
    }

    private fun openApp(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        try {
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) return false
            val uri = Uri.parse(url)
            val host = uri.host
            val scheme = uri.scheme
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) return false
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app can handle the intent, a toast asks the user to install it. True is still
            // returned, so the WebView does not try to load the URL itself.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "请先安装该应用", Toast.LENGTH_LONG).show()
            }
            return true
        } catch (e: Exception) {
        }
        return false
    }

}
