/*
 * Posts every user info response emitted by the request flow to rspUserInfoLD through postValue,
 * so collection can run off the main thread.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoResponseCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<UserInfoResponse>> {

    override suspend fun emit(value: ApiResponse<UserInfoResponse>) {
        vm.rspUserInfoLD.postValue(value)
    }
}
