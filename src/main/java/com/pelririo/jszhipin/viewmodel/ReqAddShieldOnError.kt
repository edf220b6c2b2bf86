/*
 * Converts the thrown error with toSimpleApiResponse and posts it to rspAddShieldLD, the target
 * ReqAddShieldCollector also uses, so failures and successes arrive at one place.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqAddShieldOnError(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable) {
        vm.rspAddShieldLD.postValue(e.toSimpleApiResponse())
    }
}
