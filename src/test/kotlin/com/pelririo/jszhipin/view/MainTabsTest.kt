package com.pelririo.jszhipin.view

import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.zp.DiscPageFragment
import com.pelririo.jszhipin.view.zp.HomePageFragment
import com.pelririo.jszhipin.view.zp.MinePageFragment
import com.pelririo.jszhipin.view.zp.MsgPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen opens on each of its four tabs: home, discover, messages and me. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainTabsTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun eachTabShowsItsPage() {
        stub.signIn("13800002001", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.mBinding.vpContent
        val tabs = listOf(
            Triple(R.id.ll_tb2, 1, DiscPageFragment::class.java),
            Triple(R.id.ll_tb3, 2, MsgPageFragment::class.java),
            Triple(R.id.ll_tb4, 3, MinePageFragment::class.java),
            Triple(R.id.ll_tb1, 0, HomePageFragment::class.java),
        )
        for ((tab, index, page) in tabs) {
            activity.findViewById<android.view.View>(tab).performClick()
            stub.waitFor { activity.supportFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
            assertEquals(index, pager.currentItem)
            assertTrue(activity.supportFragmentManager.fragments.first { page.isInstance(it) }.isVisible)
        }
    }
}
