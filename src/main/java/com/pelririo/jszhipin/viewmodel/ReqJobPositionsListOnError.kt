/*
 * Posts the error, converted by toApiResponse, to rspGetJobPositionsListLD, the same target
 * ReqJobPositionsListCollector uses. The collector argument is never read, so no value is emitted
 * downstream.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqJobPositionsListOnError(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<JobPositionEntity>>>,
        e: Throwable
    ) {
        vm.rspGetJobPositionsListLD.postValue(e.toApiResponse())
    }
}
