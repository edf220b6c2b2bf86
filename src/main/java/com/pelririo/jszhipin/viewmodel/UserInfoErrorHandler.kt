/*
 * Converts a failure of the user info request into an ApiResponse with toApiResponse and posts it
 * to rspUserInfoLD, so observers get errors where UserInfoResponseCollector posts results.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoErrorHandler(private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<UserInfoResponse>>,
        e: Throwable
    ) {
        vm.rspUserInfoLD.postValue(e.toApiResponse())
    }
}
