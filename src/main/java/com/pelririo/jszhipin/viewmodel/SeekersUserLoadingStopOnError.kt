/*
 * Lowers loadingLD when a job position search fails, only for pageNum 1, matching
 * SeekersUserLoadingStart so the flag raised for the first page is cleared and later pages never
 * touch it.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.JobPositionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersUserLoadingStopOnError(private val pageNum: Int, private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<JobPositionEntity>>>,
        e: Throwable
    ) {
        if (pageNum == 1) {
            vm.loadingLD.postValue(false)
        }
    }
}
