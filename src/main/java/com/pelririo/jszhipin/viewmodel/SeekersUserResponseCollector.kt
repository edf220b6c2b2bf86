/*
 * Posts each job position page emitted by the search flow to rspSearchBySeekersUserLD; postValue
 * delivers it on the main thread, so the flow may emit from a background dispatcher.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.JobPositionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersUserResponseCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<PagingList<JobPositionEntity>>> {

    override suspend fun emit(value: ApiResponse<PagingList<JobPositionEntity>>) {
        vm.rspSearchBySeekersUserLD.postValue(value)
    }
}
