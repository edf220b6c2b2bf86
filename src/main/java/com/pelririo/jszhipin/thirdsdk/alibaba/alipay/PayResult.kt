/*
 * Copies the map returned by payV2 into three string fields, which callers such as AlipayAPI read
 * through getters.
 */
package com.pelririo.jszhipin.thirdsdk.alibaba.alipay

import android.text.TextUtils

class PayResult(private val rawResult: Map<String, String>) {

    /**
     * 结果码
     */
    private var resultStatus: String = ""
    /**
     * 同步返回的结果摘要信息
     */
    private var result: String = ""
    /**
     * 返回信息描述
     */
    private var memo: String = ""

    init {
        // Only the keys resultStatus, result and memo are copied and others are ignored. A missing
        // key leaves its field as the empty string, so {resultStatus=9000} gives status 9000 with
        // an empty result and memo.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]!!
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]!!
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]!!
            }
        }
    }

    fun setResultStatus(resultStatus: String) {
        this.resultStatus = resultStatus
    }

    fun setResult(result: String) {
        this.result = result
    }

    fun setMemo(memo: String) {
        this.memo = memo
    }

    fun getResultStatus(): String {
        return this.resultStatus
    }

    fun getResult(): String {
        return this.result
    }

    fun getMemo(): String {
        return this.memo
    }
}
