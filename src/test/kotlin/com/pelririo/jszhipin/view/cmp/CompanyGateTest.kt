/*
 * Checks which screen the Mine page's company entry opens as the signed-in account's company
 * changes on the stub server. With no company it opens step 1. After a submitted registration it
 * opens step 6. After approval it opens the sub-account list. The one MainActivity and
 * MinePageFragment are reused across all three stages, and the server state is changed between
 * clicks through stub-server requests.
 */
package com.pelririo.jszhipin.view.cmp

import android.os.Looper
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.zp.MinePageFragment
import com.pelririo.jszhipin.view.zpboss.SonAccountListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The company gate on the Mine page: no company → creation step 1, in review → step 6, approved → the target (sub-accounts). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CompanyGateTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun mineEntryFollowsCompanyState() {
        val phone = "13811000004"
        // Signs in with the same type value that HiringSetup.boss uses, before any company exists
        // for this phone.
        stub.signIn(phone, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to the fourth tab. Idling the main looper then runs the pending fragment work,
        // so single() finds exactly one MinePageFragment; it throws if there are none or several.
        main.mBinding.btvTab.findViewById<android.view.View>(R.id.ll_tb4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MinePageFragment>().single()
        // Each call returns the class name of the activity started by one click on llCommFun3, or
        // null if nothing was started.
        fun open(): String? {
            // nextStartedActivity pops the queue, so draining it first leaves only the start
            // caused by this click.
            while (shadowOf(main).nextStartedActivity != null) Unit
            // Lets 600 ms of real time pass before the click; the Robolectric looper clock is not
            // moved by it.
            Thread.sleep(600)
            mine.mBinding.llCommFun3.performClick()
            return shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(CreateCmpStep1Activity::class.java.name, open())

        // Registers the company straight on the server with isAuth "0", then signs in again so the
        // next open() starts from a fresh sign-in.
        stub.server.request("/jobPositions/member/companyRegister", stub.server.loginAs(phone), mapOf("companyName" to "星河餐饮",
            "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        stub.signIn(phone, 2)
        assertEquals(CreateCmpStep6Activity::class.java.name, open())

        // The userId is read from the server's own user record for this phone; the `!!` fails the
        // test if no user exists.
        stub.server.approveCompany(stub.server.userByPhone(phone)!!["userId"].toString())
        stub.signIn(phone, 2)
        assertEquals(SonAccountListActivity::class.java.name, open())
    }
}
