package com.pelririo.jszhipin.data.remote.response

/**
 * 不关心 data 的接口响应信封。
 */
class SimpleApiResponse : ApiResponse<Any?>()
