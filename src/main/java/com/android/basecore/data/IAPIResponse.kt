/*
 * Shared fields of every API response: a code, a user message and a log detail.
 */
package com.android.basecore.data

/**
 * 接口响应的公共部分
 */
interface IAPIResponse {
    val code: String
    val msg: String
    val errMsg4log: String
}
