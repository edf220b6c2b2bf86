/*
 * Drives the company home screen against the stub server. A boss is built with BrowseWorld
 * (approved company, paid plan, one job) and adds one album of two photos, and the company's comId
 * is read from the user-info answer. Then a seeker signs in and opens CompanyHomeActivity with
 * that comId. The test checks the name and job count, then that a tap on the job row and on the
 * album link start screens carrying the job's positionsId and the comId. Last, it opens the album
 * screen from the captured intent and checks it lists two photos under one menu entry.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.view.View
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.album.AlbumPrevWaterfallActivity
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A seeker opens a company's home page: its facts, its open jobs and its public album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CompanyHomeTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun seekerSeesCompanyJobsAndAlbum() {
        BrowseWorld.boss(stub.server, "13900000701", "云间酒吧")
        val job = BrowseWorld.postJob(stub.server, "13900000701", "调酒师")
        val boss = stub.server.loginAs("13900000701")
        // The reply is not passed through BrowseWorld's ok check, so a failed upload only shows
        // later as a wrong photo count.
        stub.server.request("/jobCompanyPhotos/addCompanyPhotos", boss, mapOf("albumName" to "店内环境",
            "photoUrlList" to listOf("${stub.server.baseUrl}/static/a.png", "${stub.server.baseUrl}/static/b.png")))
        @Suppress("UNCHECKED_CAST")
        val info = stub.server.request("/loginManager/getUserInfo", boss, mapOf("type" to "2"))["data"] as Map<String, Any?>
        val comId = (info["companyInfo"] as Map<*, *>)["comId"] as String
        BrowseWorld.seeker(stub.server, "13900000702", "李四", "调酒师")
        stub.signIn("13900000702", 1)

        val a = Robolectric.buildActivity(CompanyHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompanyHomeActivity::class.java).putExtra("comId", comId)).setup().get()
        // Loading is asynchronous, so the test waits on both the name and the count "1" (the
        // single job posted above) instead of asserting right after setup.
        stub.waitFor { a.mBinding.tvCmpName.text.toString() == "云间酒吧" && a.mBinding.tvJobNum.text.toString() == "1" }
        assertEquals(View.VISIBLE, a.mBinding.aplAlbum.visibility)

        // row binds row 0 off-screen because the list is never laid out; cl_content is the part of
        // the row that takes the tap.
        BrowseWorld.row(a.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        assertEquals(job, shadowOf(a).nextStartedActivity.getStringExtra("positionsId"))

        a.mBinding.llAlbum.performClick()
        val albumIntent = shadowOf(a).nextStartedActivity
        assertEquals(comId, albumIntent.getStringExtra("comId"))
        // The captured intent is replayed into a new activity, so the album screen gets exactly
        // the extras the home screen sent.
        val album = Robolectric.buildActivity(AlbumPrevWaterfallActivity::class.java, albumIntent).setup().get()
        // Two items are the two photos uploaded above; the single menu entry checked next is the
        // one album they share.
        stub.waitFor { album.mBinding.rvContent.adapter!!.itemCount == 2 }
        assertEquals(1, album.mBinding.rvMenu.adapter!!.itemCount)
    }
}
