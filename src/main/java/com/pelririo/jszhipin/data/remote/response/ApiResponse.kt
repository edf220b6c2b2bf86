package com.pelririo.jszhipin.data.remote.response

import com.android.basecore.data.IAPIResponse

/**
 * 接口响应信封 {code, msg, data}：code 为 "200" 时成功。
 * 调用方既读属性 isSuccess / errToastMsg / data，也调用 isSuccess() / getErrToastMsg() / getData()，两种形式都在此声明。
 * T 为 out：ApiResponse<X> 可用作 ApiResponse<X?>。
 */
open class ApiResponse<out T>(data: T? = null) : IAPIResponse {
    override var code: String = ""
    override var msg: String = ""
    override var errMsg4log: String = ""
    var data: @UnsafeVariance T? = data

    @JvmName("dataValue")
    fun getData(): T? = data

    val isSuccess: Boolean @JvmName("isSuccessValue") get() = isSuccess()

    fun isSuccess(): Boolean = code == "200"

    val errToastMsg: String @JvmName("errToastMsgValue") get() = getErrToastMsg()

    fun getErrToastMsg(): String = if (msg.isNullOrEmpty()) "请求失败，请稍后重试" else msg
}
