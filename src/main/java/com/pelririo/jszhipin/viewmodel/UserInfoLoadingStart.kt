/*
 * Sets loadingLD to true whenever a user info request starts; unlike the seekers variants there is
 * no page number check.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoLoadingStart(private val vm: MainVM) {

    suspend operator fun invoke(collector: FlowCollector<ApiResponse<UserInfoResponse>>) {
        vm.loadingLD.postValue(true)
    }
}
