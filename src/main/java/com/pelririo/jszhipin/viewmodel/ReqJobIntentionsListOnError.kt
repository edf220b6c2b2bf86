/*
 * Converts a thrown error with toApiResponse and posts it to rspJobIntentionsListLD, the target
 * ReqJobIntentionsListCollector also feeds. The collector goes unused, so nothing is emitted
 * downstream.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqJobIntentionsListOnError(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<List<SeekerIntentionEntity>>>,
        e: Throwable
    ) {
        vm.rspJobIntentionsListLD.postValue(e.toApiResponse())
    }
}
