/*
 * Saves a token, a logged-in user, app mode 2 and an API host through the BasicDataProxy
 * singleton. It then builds a second instance by reflection, so that instance's initialisation has
 * to read everything back from storage. A second test checks that logging out drops a token that
 * was only saved.
 */
package com.pelririo.jszhipin.data

import com.google.gson.Gson
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.entity.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login session kept by BasicDataProxy (in MMKVManager) is read back by a freshly started proxy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreTest {

    @Test
    fun sessionSurvivesRestart() {
        val user = Gson().fromJson("""{"userId":"u1","userName":"13800000000"}""", UserEntity::class.java)
        BasicDataProxy.saveTempAccessToken("tok-1")
        // loginSuccess must return true here; the token saved just above is the one the restarted
        // proxy has to report.
        assertTrue(BasicDataProxy.loginSuccess(user))
        BasicDataProxy.updateAppCurrentMode(2)
        BasicDataProxy.saveDynamicIPHost("http://127.0.0.1:9")

        // A new instance runs the object's init again, as a new process would.
        val restarted = BasicDataProxy::class.java.getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance()
        assertTrue(restarted.isLogin())
        assertEquals("tok-1", restarted.accessToken)
        assertEquals("u1", restarted.currentUserInfo?.userId)
        assertEquals(2, restarted.currentAppMode)
        assertEquals("http://127.0.0.1:9", restarted.dynamicIPHost)
    }

    @Test
    fun logoutForgetsAPendingToken() {
        BasicDataProxy.saveTempAccessToken("tok-2")
        BasicDataProxy.logoutSuccess()
        // Calling saveTempAccessToken alone is enough for logoutSuccess to clear the token, which
        // then reads back as an empty string rather than null.
        assertEquals("", BasicDataProxy.accessToken)
    }
}
