/*
 * Converts a failure of the registration id update into a SimpleApiResponse and posts it to
 * rspUpdateRegistrationIdLD, where observers read the outcome.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationIdErrorHandler(private val vm: MainVM) {

    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable) {
        vm.rspUpdateRegistrationIdLD.postValue(e.toSimpleApiResponse())
    }
}
