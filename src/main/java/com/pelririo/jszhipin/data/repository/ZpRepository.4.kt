package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.VipPlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method wraps a single ApiService call in a cold flow that emits exactly one response.
 */
class ZpRepository(private val apiService: ApiService) {

    // 分页获取会员方案账单，每页 20 条
    suspend fun httpGetMembershipPlansBillList(
        comId: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<VipPlanEntity>?>> {
        // Nothing is requested until collection. flowOn runs the API call on Dispatchers.IO, while
        // the collector keeps its own context. An exception from the call reaches the collector,
        // since nothing here catches it.
        return flow {
            emit(
                apiService.apiGetMembershipPlansBillList(
                    comId,
                    pageNum,
                    20
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取会员在 rightMethod 权益下的剩余次数
     */
    suspend fun httpGetMembershipPlansNum(
        comId: String,
        rightMethod: String
    ): Flow<ApiResponse<Int?>> {
        return flow {
            emit(
                apiService.apiGetMembershipPlansNum(
                    comId,
                    rightMethod
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 下单购买会员资源
     * @param userId 下单购买操作用户的ID
     * @param plansId 购买vip账户方案配置的项目ID
     * @param comId 下单购买操作用户的所属公司的账户ID
     */
    suspend fun httpPurchasePlaceOrder(
        userId: String,
        plansId: String,
        comId: String
    ): Flow<SimpleApiResponse> {
        // The order request is sent only when this flow is collected, and again on every further
        // collection, so collecting it twice places the order twice.
        return flow {
            emit(
                apiService.apiPurchasePlaceOrder(
                    userId,
                    plansId,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 收藏人才或岗位
     * @param collectStatus 收藏状态
     */
    suspend fun httpCollectSeekersOrJob(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?,
        collectStatus: String
    ): Flow<SimpleApiResponse> =
        flow {
            // comId may be null and is passed to the API as given. The other arguments go through
            // unchecked, including empty strings.
            emit(
                apiService.apiCollectSeekersOrJob(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId,
                    collectStatus
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * 记录对人才或岗位的操作
     */
    suspend fun httpAddActionRecord(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<SimpleApiResponse> = flow {
        emit(
            apiService.apiAddActionRecord(
                seekerId,
                positionsId,
                intentionsId,
                source,
                comId
            )
        )
    }.flowOn(Dispatchers.IO)

    // 投递简历
    suspend fun httpSubmitResume(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<SimpleApiResponse> {
        return flow {
            // Every collection sends a new submission, the same as placing an order.
            emit(
                apiService.apiSubmitResume(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 求职者或招聘者向招聘者或求职者发起通信
     * return 返回通信 ID
     */
    suspend fun httpSeekersInitiateCommunicationTIM(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<ApiResponse<String?>> {
        return flow {
            emit(
                apiService.apiSeekersInitiateCommunicationTIM(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
