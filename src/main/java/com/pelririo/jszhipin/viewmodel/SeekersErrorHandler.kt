/*
 * Reports a failed seekers search by converting the throwable with toApiResponse and posting it to
 * rspSearchBySeekersLD, the same LiveData SeekersResponseCollector fills on success, so observers
 * handle both outcomes in one place.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersErrorHandler(private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<SeekersEntity>>>,
        e: Throwable
    ) {
        vm.rspSearchBySeekersLD.postValue(e.toApiResponse())
    }
}
