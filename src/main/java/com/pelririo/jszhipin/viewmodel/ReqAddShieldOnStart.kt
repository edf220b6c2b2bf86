/*
 * Posts true to actionLoadingLD, the flag that ReqAddShieldOnCompletion later sets back to false.
 * The collector argument is not used.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ReqAddShieldOnStart(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<SimpleApiResponse>) {
        vm.actionLoadingLD.postValue(true)
    }
}
