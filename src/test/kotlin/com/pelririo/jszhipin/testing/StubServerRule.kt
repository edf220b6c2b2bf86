package com.pelririo.jszhipin.testing

import android.os.Looper
import com.google.gson.Gson
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.entity.api.rsp.LoginResult
import com.pelririo.jszhipin.stubserver.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Test support: starts the stub server in-process, points the app at it through its own API host setting
 * (BasicDataProxy.saveDynamicIPHost) and leaves no session behind from an earlier test.
 */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer()
        server.start()
        BasicDataProxy.logoutSuccess()
        BasicDataProxy.saveDynamicIPHost(server.baseUrl)
    }

    override fun after() {
        BasicDataProxy.logoutSuccess()
        server.stop()
    }

    /**
     * Signs [phone] in with a code the server made, stores the session the way LoginActivity does, and sets
     * the app mode (1 seeker, 2 boss). Returns the token.
     */
    fun signIn(phone: String, mode: Int): String {
        server.request("/loginManager/getSmsCode", "", mapOf("phone" to phone))
        val rsp = server.request("/loginManager/login", "", mapOf("phone" to phone, "smsCode" to server.lastSmsCode(phone), "userType" to "1"))
        val gson = Gson()
        val data = gson.fromJson(gson.toJson(rsp["data"]), LoginResult::class.java)
        BasicDataProxy.saveTempAccessToken(data.token!!)
        BasicDataProxy.loginSuccess(data.loginUser!!.dbUser)
        BasicDataProxy.saveTimUserSig(data.timUserSig)
        data.company?.let { BasicDataProxy.updateCompanyInfo(it) }
        data.jobSeekers?.let { BasicDataProxy.updateSeekersInfo(it) }
        BasicDataProxy.updateAppCurrentMode(mode)
        return data.token!!
    }

    /** Runs the main looper until [done] holds (network answers arrive on OkHttp's threads), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "condition not reached in 10 s" }
    }
}
