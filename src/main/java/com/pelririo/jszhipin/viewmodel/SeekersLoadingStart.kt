/*
 * Raises the shared loadingLD flag when a seekers search starts, but only for pageNum 1, so
 * loading page 2 or later never sets the flag.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.SeekersEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SeekersLoadingStart(private val pageNum: Int, private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<PagingList<SeekersEntity>>>
    ) {
        if (pageNum == 1) {
            vm.loadingLD.postValue(true)
        }
    }
}
