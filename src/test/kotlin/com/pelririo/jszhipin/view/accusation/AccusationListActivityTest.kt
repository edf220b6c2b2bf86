package com.pelririo.jszhipin.view.accusation

import android.os.Looper
import android.view.View
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The refreshable list base through a real screen: the title the screen sets, the first page requested on
 * start, the refresh indicator ending with the answer, the empty view for an empty page, and the back arrow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccusationListActivityTest {

    @Test
    fun startLoadsFirstPageAndShowsEmptyListWhenNotSignedIn() {
        val server = StubServer()
        server.start()
        try {
            BasicDataProxy.saveDynamicIPHost(server.baseUrl)
            val activity = Robolectric.buildActivity(AccusationListActivity::class.java).setup().get()
            val binding = activity.mBinding
            assertEquals("举报记录", binding.stvTitle.titleText)

            // Not signed in, the server refuses the page: the list ends empty and the empty view shows.
            val deadline = System.currentTimeMillis() + 10_000
            while (binding.emptyView.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, binding.emptyView.visibility)
            assertEquals(0, binding.rvContent.adapter!!.itemCount)
            assertFalse(binding.srlRefresh.isRefreshing)

            binding.stvTitle.findViewById<View>(com.android.basecore.R.id.stv_iv_back).performClick()
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
