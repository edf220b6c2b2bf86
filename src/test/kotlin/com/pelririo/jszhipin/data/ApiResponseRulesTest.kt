/*
 * Parses JSON strings through the converter MyGsonConverterFactory gives Retrofit for
 * ApiResponse<PagingList<YudouRecordEntity>>. It then checks success, the error message, page
 * extraction and LiveData posting. A truncated body is turned into a failed response by
 * toApiResponse.
 */
package com.pelririo.jszhipin.data

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.pelririo.jszhipin.data.remote.converter.MyGsonConverterFactory
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.postValue
import com.pelririo.jszhipin.util.toApiResponse
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The envelope {code,msg,data} and the paging rules, parsed by the app's converter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiResponseRulesTest {
    /**
     * The nested parameterized type gives the converter full generic information, so records
     * deserialise as YudouRecordEntity rather than as maps.
     */
    private val type = TypeToken.getParameterized(ApiResponse::class.java,
        TypeToken.getParameterized(PagingList::class.java, YudouRecordEntity::class.java).type).type
    /**
     * The Retrofit instance is only an argument here; nothing is sent to its base URL.
     */
    private val converter = MyGsonConverterFactory.create()
        .responseBodyConverter(type, emptyArray(), Retrofit.Builder().baseUrl("http://127.0.0.1/").build())

    @Suppress("UNCHECKED_CAST")
    private fun parse(json: String) = converter.convert(json.toResponseBody()) as ApiResponse<PagingList<YudouRecordEntity>>

    @Test
    fun envelopeAndPaging() {
        val ok = parse("""{"code":200,"msg":"ok","data":{"records":[{"number":"5","type":"4"}]}}""")
        assertTrue(ok.isSuccess && ok.isSuccess())
        assertEquals(listOf("5"), ok.getPagingList().map { it.number })

        // The code arrives as a string here, yet the envelope still parses and reads as a failure.
        val fail = parse("""{"code":"500","msg":"余额不足","data":{"records":[{"number":"5"}]}}""")
        assertFalse(fail.isSuccess)
        assertEquals("余额不足", fail.errToastMsg)
        assertEquals(fail.errToastMsg, fail.getErrToastMsg())
        // A failed envelope yields an empty page even though its data holds a record.
        assertTrue(fail.getPagingList().isEmpty())
        val ld = MutableLiveData<List<YudouRecordEntity>>()
        // The postValue extension posts an empty list for a failure, and the value lands only
        // after the main looper is idled.
        ld.postValue(fail)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ld.value!!.isEmpty())

        // The truncated body must throw JsonParseException. The catch keeps the exception as a
        // value so it can be converted below.
        val bad = try { parse("{\"code\":"); null } catch (e: JsonParseException) { e }!!
        val resp = bad.toApiResponse<PagingList<YudouRecordEntity>>()
        assertFalse(resp.isSuccess)
        assertEquals("数据解析失败", resp.errToastMsg)
    }
}
