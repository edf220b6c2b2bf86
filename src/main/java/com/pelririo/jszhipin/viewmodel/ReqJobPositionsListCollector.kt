/*
 * Forwards each emitted paged job positions response unchanged to rspGetJobPositionsListLD. The
 * PagingList is posted whole, not unwrapped or merged with earlier pages.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.JobPositionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ReqJobPositionsListCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<PagingList<JobPositionEntity>>> {
    override suspend fun emit(value: ApiResponse<PagingList<JobPositionEntity>>) {
        vm.rspGetJobPositionsListLD.postValue(value)
    }
}
