package com.pelririo.jszhipin.view.zp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.stubserver.StubServer

/**
 * Test support for the browsing tests: sets up the other side of a job on the stub server through its
 * own endpoints (a boss who registers a company, is sold the month plan and posts a job; a seeker with a CV).
 */
object BrowseWorld {
    @Suppress("UNCHECKED_CAST")
    private fun ok(rsp: Map<String, Any?>): Any? {
        check(rsp["code"] == "200") { "stub call failed: ${rsp["msg"]}" }
        return rsp["data"]
    }

    private fun userId(server: StubServer, phone: String) = server.userByPhone(phone)!!["userId"] as String

    /** A boss with an approved company ([plan]: an order for the month plan, paid). Returns the user id. */
    fun boss(server: StubServer, phone: String, company: String, plan: Boolean = true): String {
        val t = server.loginAs(phone)
        ok(server.request("/jobPositions/member/companyRegister", t, mapOf("companyName" to company,
            "companyAbbreviation" to company, "businessLicense" to "lic.png", "isConfirm" to "1", "isAuth" to "0", "nickName" to "王经理")))
        val uid = userId(server, phone)
        server.approveCompany(uid)
        server.approveRealName(uid, "王五", "110101199001011234")
        if (plan) {
            ok(server.request("/mobile/VipCenter/purchasePlaceOrder", t, mapOf("plansId" to "1")))
            server.payOrder(server.ordersOf(uid).last()["orderSn"] as String)
        }
        return uid
    }

    /** A job posted by the boss [phone] (who has a plan); returns its positionsId. */
    fun postJob(server: StubServer, phone: String, title: String, city: String = "杭州市"): String {
        val t = server.loginAs(phone)
        ok(server.request("/jobPositions/manage/addJobPositions", t, mapOf("jobTitle" to title, "locationCity" to city,
            "locationProvince" to "浙江省", "locationDistrict" to "西湖区", "salaryMin" to "6000", "salaryMax" to "9000",
            "latitude" to "30.27", "longitude" to "120.15", "addressName" to "文三路", "jobResponsibilities" to "调酒")))
        @Suppress("UNCHECKED_CAST")
        val page = ok(server.request("/jobPositions/manage/getJobPositionsList", t, emptyMap())) as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        return (page["records"] as List<Map<String, Any?>>).first { it["jobTitle"] == title }["positionsId"] as String
    }

    /** A seeker with a CV and one intention, approved when [approve]. Returns the user id. */
    fun seeker(server: StubServer, phone: String, name: String, job: String, approve: Boolean = true): String {
        val t = server.loginAs(phone)
        ok(server.request("/jobSeekers/member/addJobSeekers", t, mapOf("seekersName" to name, "seekersGender" to "1",
            "seekersExperience" to "3年", "currentCity" to "杭州市", "isAuth" to "0",
            "intentionsList" to listOf(mapOf("jobTitle" to job, "seekersLocationCity" to "杭州市", "desiredSalaryMin" to "5000")))))
        val uid = userId(server, phone)
        if (approve) server.approveSeeker(uid)
        return uid
    }

    /** Row [pos] of a list as its adapter makes and binds it (the lists here are not laid out). */
    @Suppress("UNCHECKED_CAST")
    fun row(rv: RecyclerView, pos: Int): View {
        val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val h = ad.createViewHolder(rv, ad.getItemViewType(pos))
        ad.bindViewHolder(h, pos)
        return h.itemView
    }

    /** The first view under [root] showing [text]. */
    fun find(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Onclick views wait 500 ms between two taps. */
    fun nextTap() = Thread.sleep(520)
}
