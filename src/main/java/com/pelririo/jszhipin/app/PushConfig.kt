/*
 * Each call returns a new mutable set, so a caller can change its copy without affecting others.
 * The waybill refresh set holds both codes from the content and title sets.
 */
package com.pelririo.jszhipin.app

object PushConfig {

    /**
     * 从服务器推送获取到的内容
     */
    fun getTtsPushCodeContent(): MutableSet<String> {
        return mutableSetOf(
            "CODE_T_202_2"
        )
    }

    fun getTtsPushCodeTitle(): MutableSet<String> {
        return mutableSetOf(
            "CODE_T_203_2"
        )
    }

    /**
     * 运单重新查询刷新
     */
    fun getWaybillRefreshCode(): MutableSet<String> {
        return mutableSetOf(
            "CODE_T_202_2",
            "CODE_T_203_2"
        )
    }

}
