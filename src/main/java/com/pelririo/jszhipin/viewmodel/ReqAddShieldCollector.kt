/*
 * Forwards each emitted shield-add response to the view model's rspAddShieldLD by posting it
 * unchanged, without inspecting its contents.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqAddShieldCollector(private val vm: MainVM) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.rspAddShieldLD.postValue(value)
    }
}
