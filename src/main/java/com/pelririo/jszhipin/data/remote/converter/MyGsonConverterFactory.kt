/*
 * Retrofit converter factory backed by one Gson instance. responseBodyConverter requires each body
 * to hold exactly one JSON value of the declared type. requestBodyConverter serializes each
 * argument to UTF-8 JSON. Both look up the TypeAdapter once, when the converter is created, not on
 * every call.
 */
package com.pelririo.jszhipin.data.remote.converter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson 转换器：请求体写为 JSON；响应体按声明的类型解析。
 * 空响应体或无法解析的 JSON 一律抛出 JsonParseException，由 convertToApiResponse 转为"数据解析失败"的响应。
 * （非 2xx 的 HTTP 响应由 Retrofit 抛出 HttpException，同样由 convertToApiResponse 处理。）
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): MyGsonConverterFactory = create(Gson())

        @JvmStatic
        fun create(gson: Gson): MyGsonConverterFactory = MyGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val reader = gson.newJsonReader(it.charStream())
                try {
                    // Rejects a body that holds no JSON value before the adapter runs, so a
                    // missing payload is not returned as data.
                    if (reader.peek() == JsonToken.END_DOCUMENT) throw JsonParseException("empty response body")
                    val result = adapter.read(reader)
                    // Trailing content after the first value, such as {"a":1}{"b":2}, fails here
                    // instead of being ignored.
                    if (reader.peek() != JsonToken.END_DOCUMENT) throw JsonParseException("JSON document was not fully consumed.")
                    result
                } catch (e: JsonParseException) {
                    throw e
                } catch (e: Exception) {
                    throw JsonParseException(e.message, e)
                }
            }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<Any?, RequestBody> { value ->
            val buffer = Buffer()
            val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8))
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any?>).write(writer, value)
            // Closing the writer flushes the OutputStreamWriter into the buffer. Without it the
            // bytes read next could lack the end of the JSON.
            writer.close()
            // The content type declares UTF-8 to match the charset the writer encoded with.
            buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
