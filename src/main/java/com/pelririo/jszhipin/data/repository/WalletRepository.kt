/*
 * Wraps each wallet endpoint of ApiService in a cold Flow that emits one response.
 * flowOn(Dispatchers.IO) runs the network call on the IO pool while the collector stays on its own
 * dispatcher. Nothing is requested until collect, and each new collection makes a new request.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.BankCardEntity
import com.pelririo.jszhipin.entity.BankSignPaEntity
import com.pelririo.jszhipin.entity.BillDetailEntity
import com.pelririo.jszhipin.entity.BillEntity
import com.pelririo.jszhipin.entity.WxBillEntity
import com.pelririo.jszhipin.entity.api.req.WithdrawCashRequest
import com.pelririo.jszhipin.entity.api.rsp.WaybillPayCodeResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 钱包（银行卡、账单、提现）接口，每个方法返回在 IO 线程执行的冷流。
 */
class WalletRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun httpGetBindBankList(): Flow<ApiResponse<List<BankCardEntity>>> = flow {
        // An exception thrown by the call propagates to the collector instead of being emitted, so
        // the collector has to catch it.
        emit(apiService.getBindBankList())
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetBankList(key: String): Flow<ApiResponse<List<BankSignPaEntity>>> = flow {
        emit(apiService.getBankList(key))
    }.flowOn(Dispatchers.IO)

    // 每页 20 条
    suspend fun httpGetBillList(pageNum: Int): Flow<ApiResponse<List<BillEntity>>> = flow {
        // Arguments are page size first, then page number; pageNum is passed through unchanged.
        emit(apiService.getBillList(20, pageNum))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetBillDetail(recordId: String): Flow<ApiResponse<BillDetailEntity>> = flow {
        emit(apiService.getBillDetail(recordId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetWithdrawSmsCode(amount: String): Flow<ApiResponse<WaybillPayCodeResponse>> = flow {
        emit(apiService.getWithdrawSmsCode(amount))
    }.flowOn(Dispatchers.IO)

    suspend fun httpWithdrawCash(request: WithdrawCashRequest): Flow<SimpleApiResponse> = flow {
        emit(apiService.membershipWithdrawCash(request))
    }.flowOn(Dispatchers.IO)

    // 每页 20 条
    suspend fun httpGetWxBillList(pageNum: Int): Flow<ApiResponse<PagingList<WxBillEntity>>> = flow {
        // Here the order is page number first, then page size, the reverse of getBillList, and the
        // records come wrapped in PagingList.
        emit(apiService.driverWechatBill(pageNum, 20))
    }.flowOn(Dispatchers.IO)
}
