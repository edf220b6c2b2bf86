/*
 * Sets loadingLD back to false when the user info request fails, undoing UserInfoLoadingStart; the
 * throwable is ignored here, while UserInfoErrorHandler turns it into a response.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse

import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoLoadingStopOnError(private val vm: MainVM) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<UserInfoResponse>>,
        e: Throwable
    ) {
        vm.loadingLD.postValue(false)
    }
}
