/*
 * Forwards each result emitted by the seekers search flow to rspSearchBySeekersLD through
 * postValue, which hands it to the main thread, so emission may happen on any dispatcher.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.SeekersEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersResponseCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<PagingList<SeekersEntity>>> {

    override suspend fun emit(value: ApiResponse<PagingList<SeekersEntity>>) {
        vm.rspSearchBySeekersLD.postValue(value)
    }
}
