/*
 * Forwards each emitted membership response unchanged to rspPersonalCenterUserLD. Its signature
 * equals ReqPersonalCenterBossCollector's, so only the posted target tells the two apart.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqPersonalCenterUserCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<MembershipVipResponse>> {
    override suspend fun emit(value: ApiResponse<MembershipVipResponse>) {
        vm.rspPersonalCenterUserLD.postValue(value)
    }
}
