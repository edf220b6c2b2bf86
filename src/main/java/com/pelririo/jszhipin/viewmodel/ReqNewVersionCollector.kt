/*
 * Posts each emitted app version response unchanged to rspAppVersionInfoLD, where
 * ReqNewVersionOnError also posts converted failures.
 */
package com.pelririo.jszhipin.viewmodel

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.AppVersionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ReqNewVersionCollector(private val vm: MainVM) : FlowCollector<ApiResponse<AppVersionEntity>> {
    override suspend fun emit(value: ApiResponse<AppVersionEntity>) {
        vm.rspAppVersionInfoLD.postValue(value)
    }
}
