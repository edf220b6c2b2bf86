/*
 * Reports a failed job position search by converting the throwable with toApiResponse and posting
 * it to rspSearchBySeekersUserLD, the LiveData SeekersUserResponseCollector also feeds, so one
 * observer sees both errors and results.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersUserErrorHandler(private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<JobPositionEntity>>>,
        e: Throwable
    ) {
        vm.rspSearchBySeekersUserLD.postValue(e.toApiResponse())
    }
}
