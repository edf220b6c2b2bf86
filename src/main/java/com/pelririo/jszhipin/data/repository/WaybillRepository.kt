/*
 * Runs paged order queries and paged waybill dispute queries by driver ID card number and order
 * status. Each query is returned as a cold Flow that emits one ApiResponse holding a PagingList.
 * The request is made on Dispatchers.IO only when the Flow is collected.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WaybillRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * 通过身份证号码、订单状态查询订单
     */
    suspend fun getOrderByDriverIdCardNumber(
        driverIdCardNumber: String,
        orderStatus: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResponse<PagingList<WaybillOrderEntity>>> {
        // Passes pageNum and pageSize to the service unchanged, so no paging bounds are checked or
        // adjusted here.
        return flow {
            emit(apiService.getOrderByDriverIdCardNumber(driverIdCardNumber, orderStatus, pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 根据身份证号、订单状态查询运单争议列表
     */
    suspend fun getWaybillOrderDisputeList(
        driverIdCardNumber: String?,
        orderStatus: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResponse<PagingList<WaybillOrderDisputeEntity>>> {
        return flow {
            // A null driverIdCardNumber is accepted here and passed straight to the service call.
            emit(apiService.getWaybillOrderDisputeList(driverIdCardNumber, orderStatus, pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }
}
