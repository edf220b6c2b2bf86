/*
 * Covers the referral flow of InviteActivity against the stub server. open builds the activity,
 * takes its InviteVM through a ViewModelProvider on the activity and waits for the invitation
 * info; enterCode opens the code dialog, types a code, confirms and waits for the set-code answer.
 * In the first test a second account enters the first account's code, then the inviter signs in
 * and checks the count, reward and one-row list, and a refresh made during a page load is checked.
 * The second test enters the user's own code and expects it to be refused.
 */
package com.pelririo.jszhipin.view.zp

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.job.HiringSetup
import com.pelririo.jszhipin.viewmodel.zp.InviteVM
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A friend enters the inviter's referral code; the inviter sees the count, the reward and the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InviteTest {
    @get:Rule val stub = StubServerRule()

    private fun open(): Pair<InviteActivity, InviteVM> {
        val a = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // Same owner and same class key, so the provider returns the activity's own view model
        // rather than a new one.
        val vm = ViewModelProvider(a)[InviteVM::class.java]
        stub.waitFor { vm.rspGetInvitationInfoLD.value != null }
        return a to vm
    }

    private fun enterCode(a: InviteActivity, vm: InviteVM, code: String) {
        a.mBinding.tvAction.performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.dipd_et_input).setText(code)
        d.findViewById<View>(R.id.dipd_tv_confirm).performClick()
        // Waiting on the LiveData instead of a toast lets both the accepted and the refused answer
        // finish before the caller asserts.
        stub.waitFor { vm.rspSetReferralCodeLD.value != null }
    }

    @Test
    fun friendEntersCodeAndInviterSeesIt() {
        stub.server.loginAs("13800120041")
        val code = stub.server.userByPhone("13800120041")!!["suggestCode"].toString()
        HiringSetup.seeker(stub.server, "13800120042")
        stub.signIn("13800120042", 1)
        val (friend, friendVm) = open()
        enterCode(friend, friendVm, code)
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, friend.mBinding.llAction.visibility)

        stub.signIn("13800120041", 1)
        val (a, _) = open()
        assertEquals(code, a.mBinding.tvSuggestCode.text.toString())
        // One friend entered the code, and the reward shown for that single invite is 10.
        assertEquals("1", a.mBinding.tvInviteNum.text.toString())
        assertEquals("10", a.mBinding.tvGetBean.text.toString())
        a.mBinding.flList.performClick()
        val list = Robolectric.buildActivity(InviteListActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val adapter = list.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>
        stub.waitFor { adapter.data.isNotEmpty() }
        assertEquals("李四", (adapter.data.single() as InviteEntity).seekersName)

        // a pull to refresh while the next page is loading: that page's late answer is not taken as the first page
        val shown = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown.add(adapter.data.size) }
        })
        list.onLoadMoreRequested()
        // The real-time sleep gives the load-more request time to go out; then the refresh
        // listener is pulled from SwipeRefreshLayout's private mListener by reflection and called,
        // as a pull gesture would, since no gesture can be made on a list that is not laid out.
        Thread.sleep(300)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.mBinding.srlRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        stub.waitFor { shown.isNotEmpty() && !list.mBinding.srlRefresh.isRefreshing }
        // Every change notice must show size 1, the single invite: a late second page taken as the
        // first would show another size.
        assertEquals(listOf(1), shown.distinct())
    }

    @Test
    fun ownCodeIsRefused() {
        stub.signIn("13800120043", 1)
        val (a, vm) = open()
        // The box shows the user's own code, so entering it must be refused and the entry row must
        // stay visible.
        enterCode(a, vm, a.mBinding.tvSuggestCode.text.toString())
        assertEquals("不能填写自己的邀请码", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.mBinding.llAction.visibility)
    }
}
