package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.AliPayEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.WxPayEntity
import com.pelririo.jszhipin.entity.YudouRecordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method returns a cold flow, so nothing is sent until it is collected. Each collection
 * repeats the request, and the call runs on Dispatchers.IO.
 */
class ZpRepository(
    private val apiService: ApiService
) {

    suspend fun httpGetYudouRecord(type: String, pageNum: Int): Flow<ApiResponse<PagingList<YudouRecordEntity>>> =
        flow{
            // Page size is fixed at 20, as in the shield job list.
            emit(apiService.apiGetYudouRecord(type, pageNum, 20))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageAlipay(plansId: String, pulseNum: Int): Flow<ApiResponse<AliPayEntity>> =
        flow {
            // Pay type code differs when a pulse count is included
            val payType =  if(pulseNum > 0) 5 else 2
            // A zero or negative pulseNum falls back to the base code.
            emit(apiService.apiPurchasePackageAlipay(plansId, payType, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageWxPay(plansId: String, pulseNum: Int): Flow<ApiResponse<WxPayEntity>> =
        flow {
            // Pay type code differs when a pulse count is included
            val payType =  if(pulseNum > 0) 4 else 1
            emit(apiService.apiPurchasePackageWxPay(plansId, payType, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageYudou(plansId: String, pulseNum: Int): Flow<SimpleApiResponse> =
        flow {
            // Pay type is fixed at 3 here whatever pulseNum is, unlike the Alipay and WxPay paths.
            emit(apiService.apiPurchasePackageYudou(plansId, 3, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpFirstJobReview(): Flow<ApiResponse<Boolean>> = flow {
        emit(apiService.apiFirstJobReview())
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddShield(associationId: String, shieldType: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddShield(associationId, shieldType))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetShieldJobList(userId: String, pageNum: Int): Flow<ApiResponse<PagingList<JobPositionEntity>>> =
        flow {
            emit(apiService.apiGetShieldJobList(userId, pageNum, 20))
        }.flowOn(Dispatchers.IO)

}
