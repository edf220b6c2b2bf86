/*
 * Wraps a thrown error via toApiResponse and posts it to rspAppVersionInfoLD alongside
 * ReqNewVersionCollector's results. The collector is left unused, so the error produces no
 * downstream emission.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.AppVersionEntity
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqNewVersionOnError(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<AppVersionEntity>>,
        e: Throwable
    ) {
        vm.rspAppVersionInfoLD.postValue(e.toApiResponse())
    }
}
