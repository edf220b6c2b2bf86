/*
 * Extends the shared web screen with intent-driven tweaks applied after the parent's onCreate. A
 * non-empty title extra overrides the title bar text. A non-empty hint extra overlays a tappable
 * banner on the window's content frame. Tapping the banner hands the url extra to an external app,
 * or copies it to the clipboard with a toast when nothing can open it.
 */
package com.pelririo.jszhipin.view.web

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.android.basecore.R
import com.android.basecore.util.clipboardText
import com.android.basecore.util.dp
import com.android.basecore.util.onClick
import com.android.basecore.web.WebActivity
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 全屏网页：extra "url" 为网页地址，"title" 为初始标题（网页标题到达后替换），
 * "hint" 不为空时在底部显示提示，点击后在系统浏览器中打开
 */
class FullWebActivity : WebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the isNotEmptyy checks decide whether anything
        // changes.
        val title = intent.getStringExtra("title") ?: ""
        if (title.isNotEmptyy()) {
            // The ?. lets a layout without stv_title skip the title update instead of crashing.
            findViewById<SimpleTitleView>(R.id.stv_title)?.setTitleText(title)
        }
        val hint = intent.getStringExtra("hint") ?: ""
        if (hint.isNotEmptyy()) {
            // The url may be empty; the banner is then shown, but tapping it does nothing.
            setupHint(hint, intent.getStringExtra("url") ?: "")
        }
    }

    private fun setupHint(hint: String, url: String) {
        // Returns without a banner if the content frame cannot be found.
        val content = findViewById<FrameLayout>(android.R.id.content) ?: return
        val tvHint = TextView(this).apply {
            text = hint
            textSize = 13f
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC2A6BF2"))
            gravity = Gravity.CENTER
            val padding = dp(10).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Added to the root content frame with bottom gravity, so the banner floats over the web
        // content instead of pushing it up.
        content.addView(tvHint, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        tvHint.onClick {
            if (url.isNotEmptyy()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // resolveActivity returns null when no app handles the view intent; checking first
                // avoids an exception from startActivity and lets the clipboard fallback run.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    clipboardText(this, url)
                    showToast("已为您复制到剪切板，请在浏览器中打开链接")
                }
            }
        }
    }
}
