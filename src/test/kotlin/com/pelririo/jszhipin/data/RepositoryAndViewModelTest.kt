/*
 * Starts a JDK HttpServer on a free loopback port and points BasicDataProxy's dynamic host at it
 * before each test. The server answers two API paths with fixed JSON and any other path with a
 * code-404 body, and it records every request's path and query. The API service is built from the
 * app's NetworkModule. The test first collects one value from ZpRepository's flow, then drives
 * YudouRecordVM and polls its LiveData while draining the Robolectric main looper.
 */
package com.pelririo.jszhipin.data

import android.os.Looper
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.di.NetworkModule
import com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ZpRepository and a view model against a local HTTP server of the test's own, reached through the
 * app's network module and BasicDataProxy's dynamic API host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryAndViewModelTest {
    /**
     * Port 0 lets the OS choose a free port; the real port is read from server.address after
     * start() and stored as the dynamic host.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queries = mutableListOf<String>()

    @Before
    fun start() {
        server.createContext("/") { ex ->
            queries.add(ex.requestURI.path + "?" + ex.requestURI.query)
            val body = when (ex.requestURI.path) {
                "/loginManager/getUserInfo" -> """{"code":"200","msg":"ok","data":{"loginUser":{"userId":"u7","nickName":"小王"}}}"""
                "/wallet/happyBeanRecord" -> """{"code":"200","msg":"ok","data":{"records":[{"description":"邀请奖励","number":"10","type":"4"}]}}"""
                else -> """{"code":"404","msg":"无此接口"}"""
            }.toByteArray()
            // The length sent is the byte count of the UTF-8 body, not its character count; the
            // Chinese text takes several bytes per character.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        BasicDataProxy.saveDynamicIPHost("http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() = server.stop(0)

    private val api = NetworkModule().run { provideApiService(provideRetrofit(provideOkHttpClient())) }

    @Test
    fun repositoryAndViewModel() {
        val rsp = runBlocking { ZpRepository(api).httpGetUserInfo("1").first() }
        assertTrue(rsp.isSuccess)
        assertEquals("小王", rsp.data?.loginUser?.nickName)

        val vm = YudouRecordVM(ZpRepository(api))
        vm.reqGetYudouRecord("4", 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Robolectric's main looper runs queued work only when idled, so each pass idles it until
        // the LiveData holds a value or 10 s have gone by.
        while (vm.rspGetYudouRecordLD.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val page = vm.rspGetYudouRecordLD.value!!
        assertTrue(page.isSuccess)
        assertEquals("邀请奖励", page.data!!.records!![0].description)
        // Type 4 and page 1 are the arguments passed above, but pageSize=20 is not, so it comes
        // from the view model or the repository.
        assertTrue(queries.contains("/wallet/happyBeanRecord?type=4&pageNum=1&pageSize=20"))
        // The loading flag must be back to false once the answer has been delivered.
        assertEquals(false, vm.loadingLD.value)
    }
}
