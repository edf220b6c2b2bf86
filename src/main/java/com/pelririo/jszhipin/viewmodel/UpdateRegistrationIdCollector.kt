/*
 * Forwards each SimpleApiResponse emitted by the flow it collects into MainVM's
 * rspUpdateRegistrationIdLD, so observers of that LiveData receive it.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for SimpleApiResponse
 */
internal class UpdateRegistrationIdCollector(private val vm: MainVM) : FlowCollector<SimpleApiResponse> {
    override suspend fun emit(value: SimpleApiResponse) {
        vm.rspUpdateRegistrationIdLD.postValue(value)
    }
}
