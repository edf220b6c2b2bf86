/*
 * Converts a thrown error with toApiResponse and posts it to rspPersonalCenterBossLD, matching
 * ReqPersonalCenterBossCollector. The user variant shares the same type, so the compiler would not
 * catch a target mix-up.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqPersonalCenterBossOnError(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<MembershipVipResponse>>,
        e: Throwable
    ) {
        vm.rspPersonalCenterBossLD.postValue(e.toApiResponse())
    }
}
