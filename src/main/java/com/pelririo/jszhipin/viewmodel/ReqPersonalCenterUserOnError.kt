/*
 * Posts the error, converted through toApiResponse, to rspPersonalCenterUserLD, the target
 * ReqPersonalCenterUserCollector feeds. The collector is ignored, so nothing continues downstream
 * from the failure.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqPersonalCenterUserOnError(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<MembershipVipResponse>>,
        e: Throwable
    ) {
        vm.rspPersonalCenterUserLD.postValue(e.toApiResponse())
    }
}
