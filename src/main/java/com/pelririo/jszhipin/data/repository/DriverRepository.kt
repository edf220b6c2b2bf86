/*
 * Wraps the member-info query and the personal and company bank-card binding calls of ApiService,
 * each as a cold Flow that emits one response. No call reaches the service until the Flow is
 * collected, and each collection makes one new request. flowOn(Dispatchers.IO) runs that request
 * on the IO dispatcher while the collector stays on its own context.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmPersonalRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodeCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodePersonalRequest
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DriverRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * 查询会员信息接口
     */
    suspend fun getMemberInfo(): Flow<ApiResponse<UserInfoResponse>> {
        // Emits the single result; an exception from the service call is passed on to the
        // collector, and the flow then completes.
        return flow {
            emit(apiService.getMemberInfo())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 个人银行卡绑定短信验证码发送接口
     */
    suspend fun bindCardSendCode(request: BankCardSendCodePersonalRequest): Flow<SimpleApiResponse> {
        return flow {
            emit(apiService.bindCardSendCode(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 企业银行卡绑定验证发送接口
     */
    suspend fun bindCardSendCodeCompany(request: BankCardSendCodeCompanyRequest): Flow<SimpleApiResponse> {
        return flow {
            // The company send step goes to bindCardSmallAuth rather than an SMS-code call, and
            // its result is emitted unchanged.
            emit(apiService.bindCardSmallAuth(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 个人银行卡绑定短信验证码校验接口
     */
    suspend fun bindCardConfirmCode(request: BankCardConfirmPersonalRequest): Flow<SimpleApiResponse> {
        return flow {
            emit(apiService.bindCardByCode(request))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 企业银行卡绑定确认接口
     */
    suspend fun bindCardConfirmCodeCompany(request: BankCardConfirmCompanyRequest): Flow<SimpleApiResponse> {
        return flow {
            // Confirms the company card through bindCardBySmallAuth, which pairs with the
            // bindCardSmallAuth step sent before it.
            emit(apiService.bindCardBySmallAuth(request))
        }.flowOn(Dispatchers.IO)
    }
}
