/*
 * Passes every emitted job intentions response, list included, straight to rspJobIntentionsListLD
 * without inspecting it. ReqJobIntentionsListOnError posts converted failures to that same target.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.SeekerIntentionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ReqJobIntentionsListCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<List<SeekerIntentionEntity>>> {
    override suspend fun emit(value: ApiResponse<List<SeekerIntentionEntity>>) {
        vm.rspJobIntentionsListLD.postValue(value)
    }
}
