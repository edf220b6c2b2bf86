package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method returns a cold flow. No request is sent until the flow is collected, and each new
 * collection sends the request again.
 */
class ZpRepository(private val apiService: ApiService) {

    // Interview APIs
    suspend fun httpAddJobInterview(entity: InterviewEntity): Flow<SimpleApiResponse> = flow {
        // flowOn moves only this upstream call onto Dispatchers.IO, so collectors stay on their
        // own dispatcher. A failure thrown by apiService reaches the collector as an exception,
        // not as an emitted value.
        emit(apiService.apiAddJobInterview(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateJobInterview(entity: InterviewEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateJobInterview(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetJobInterviewById(id: String): Flow<ApiResponse<InterviewEntity>> = flow {
        emit(apiService.apiGetJobInterviewById(id))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAcceptOrCancelInterview(id: String, status: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAcceptOrCancelInterview(id, status))
    }.flowOn(Dispatchers.IO)

    // Seeker APIs
    suspend fun httpGetJobSeekersInfo(id: String): Flow<ApiResponse<SeekersEntity>> = flow {
        emit(apiService.apiGetJobSeekersInfo(id))
    }.flowOn(Dispatchers.IO)

    // Personal Center
    suspend fun httpGetPersonalCenterBoss(comId: String): Flow<ApiResponse<MembershipVipResponse>> = flow {
        emit(apiService.apiGetPersonalCenterBoss(comId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetPersonalCenterUser(seekerId: String): Flow<ApiResponse<MembershipVipResponse>> = flow {
        emit(apiService.apiGetPersonalCenterUser(seekerId))
    }.flowOn(Dispatchers.IO)

    // Face Auth
    suspend fun httpGetFaceAuthUrl(): Flow<ApiResponse<String>> = flow {
        emit(apiService.apiGetFaceAuthUrl())
    }.flowOn(Dispatchers.IO)

}
