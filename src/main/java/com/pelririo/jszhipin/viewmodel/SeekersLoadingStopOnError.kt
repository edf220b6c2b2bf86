/*
 * Clears loadingLD when a seekers search fails, again only for pageNum 1, mirroring
 * SeekersLoadingStart so the flag raised for the first page is lowered while later pages leave it
 * alone.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.SeekersEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersLoadingStopOnError(private val pageNum: Int, private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<SeekersEntity>>>,
        e: Throwable
    ) {
        if (pageNum == 1) {
            vm.loadingLD.postValue(false)
        }
    }
}
