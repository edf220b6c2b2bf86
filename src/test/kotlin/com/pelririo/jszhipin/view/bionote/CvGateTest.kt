/*
 * Checks which screen the CV entry on the Me page opens, for three CV states reached in turn on
 * one account. No CV opens step 1, a CV saved with isAuth "0" opens the review state, and an
 * approved CV opens the CV itself. Each change is made on the server before the app signs in again
 * and a fresh MainActivity is built.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.view.View
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The CV gate on the Me page (在线简历): the CV steps, the review state or the CV itself, by the CV's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CvGateTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun mineOpensTheCvStepsTheReviewStateOrTheCvByItsState() {
        val phone = "13910000103"
        val t = stub.server.loginAs(phone)
        val userId = stub.server.userByPhone(phone)!!["userId"].toString()
        // The changes build on each other, so their order matters: the approval acts on the CV
        // added just before it.
        val states: List<Pair<() -> Unit, Class<*>>> = listOf(
            Pair({}, BioNoteNewStep1Activity::class.java),
            Pair({ stub.server.request("/jobSeekers/member/addJobSeekers", t, mapOf("seekersName" to "周杰", "isAuth" to "0")); Unit }, BioNoteAuthActivity::class.java),
            Pair({ stub.server.approveSeeker(userId) }, BiographicalNotesActivity::class.java),
        )
        for ((change, screen) in states) {
            change()
            stub.signIn(phone, 1)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.ll_tb4).performClick()
            // settle lets the page's data arrive before the CV entry is clicked.
            CvTestKit.settle()
            main.findViewById<View>(R.id.ll_comm_fun_2).performClick()
            var next: Intent? = null
            // A started intent without a component does not end the wait; only an explicit screen
            // start does.
            stub.waitFor { next = shadowOf(main).nextStartedActivity; next != null && next!!.component != null }
            assertEquals(screen.name, next!!.component!!.className)
        }
    }
}
