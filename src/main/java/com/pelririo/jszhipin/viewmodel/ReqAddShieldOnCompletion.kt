/*
 * Posts false to the view model's actionLoadingLD. Neither argument is read, so a null or non-null
 * e gives the same result.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqAddShieldOnCompletion(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>, e: Throwable?) {
        vm.actionLoadingLD.postValue(false)
    }
}
