package com.android.basecore.web

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.basecore.R
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The web page screen over the packaged resources: it loads the page it is given, takes the page's title, and shows its bottom bar once the page has history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebActivityTest {

    @Test
    fun loadsPageTakesTitleAndShowsBottomBarWithHistory() {
        val first = "data:text/html,<title>First</title>"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", first)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.wa_wv_web)
        val bottom = activity.findViewById<ConstraintLayout>(R.id.wa_cl_bottom)
        assertNotEquals(0f, bottom.translationY)

        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
        assertEquals(first, shadowOf(web).lastLoadedUrl)

        shadowOf(web).webChromeClient.onReceivedTitle(web, "First")
        assertEquals("First", activity.findViewById<SimpleTitleView>(R.id.stv_title).titleText)

        // A link followed inside the page: the page now has history, so the bottom bar comes up with back enabled.
        val second = "data:text/html,<title>Second</title>"
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, second)
        // Robolectric's WebView renders nothing and keeps no history of its own: record the two pages as the engine would.
        shadowOf(web).pushEntryToHistory(first)
        shadowOf(web).pushEntryToHistory(second)
        shadowOf(web).webViewClient.onPageFinished(web, second)
        assertEquals(second, shadowOf(web).lastLoadedUrl)
        assertEquals(0f, bottom.translationY)
        assertTrue(activity.findViewById<View>(R.id.wa_iv_back).isEnabled)
    }
}
