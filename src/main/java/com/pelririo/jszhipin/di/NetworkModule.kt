/*
 * Builds the singleton network stack for Hilt: an OkHttpClient with 60-second timeouts, a Retrofit
 * bound to it, and the ApiService created from that Retrofit. Every call passes through two
 * interceptors in the order they are added: the first may rewrite the base host and attaches the
 * access token, and the second converts POST form bodies to JSON. Host and token are read from
 * BasicDataProxy on each request, so updates there need no new client.
 */
package com.pelririo.jszhipin.di

import android.text.TextUtils
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.converter.MyGsonConverterFactory
import com.pelririo.jszhipin.util.isNotEmptyy
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        // A non-empty API_HOST header wins over BasicDataProxy.dynamicIPHost, and either one
        // replaces only the literal base host text in the URL.
        builder.addInterceptor { chain ->
            val originalRequest: Request = chain.request()
            val builder = originalRequest.newBuilder()
            //获取网关ip
            val urlArray = originalRequest.headers("API_HOST")
            if (urlArray.isNotEmpty()) {
                builder.url(originalRequest.url.toString().replace("http://203.0.113.10:8081", urlArray[0]))
            } else {
                val dynamicHost = BasicDataProxy.dynamicIPHost
                if(isNotEmptyy(dynamicHost)){
                    // A dynamic host lacking an http prefix is ignored, leaving the base host in
                    // place.
                    if(dynamicHost.startsWith("http")){
                        builder.url(originalRequest.url.toString().replace("http://203.0.113.10:8081", dynamicHost))
                    }
                }
            }
            // Authorization is added only when a token is set, and it carries the raw token.
            if (!TextUtils.isEmpty(BasicDataProxy.accessToken)) {
                builder.addHeader(
                    "Authorization", BasicDataProxy.accessToken
                )
            }
            chain.proceed(builder.build())
        }

        // 将 POST 表单请求体转换为 JSON 请求体
        builder.addInterceptor { chain ->
            val originalRequest: Request = chain.request()
            val builder = originalRequest.newBuilder()
            if ("POST" == originalRequest.method) {
                val body = originalRequest.body
                if (body is FormBody) {
                    val formBody = originalRequest.body as FormBody?
                    val jsonObject = JSONObject()
                    // An empty form becomes "{}", and a repeated field name keeps only its last
                    // value, since put overwrites.
                    if (formBody != null && formBody.size > 0) {
                        for (i in 0 until formBody.size) {
                            jsonObject.put(formBody.name(i), formBody.value(i))
                        }
                    }
                    val requestBody: RequestBody = jsonObject.toString()
                        .toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                    // Only the body changes, and the new body supplies the JSON content type.
                    builder.method(originalRequest.method, requestBody)
                } else if (body is MultipartBody) {
                }
            }
            chain.proceed(builder.build())
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // This base URL is the host text that the first interceptor looks for.
        return Retrofit.Builder()
            .addConverterFactory(MyGsonConverterFactory.create())
            .baseUrl("http://203.0.113.10:8081")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
