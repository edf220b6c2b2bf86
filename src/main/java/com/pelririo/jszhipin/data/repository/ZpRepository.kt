package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps company account, user info, company registration and job position
 * API calls into flows run on the IO dispatcher.
 */
class ZpRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /**
     * The request is sent only when the flow is collected, and again on every new collection.
     * Building the flow sends nothing. flowOn moves only the upstream call onto IO, so the
     * collector keeps its own context.
     */
    suspend fun httpGetSonAccountList(): Flow<ApiResponse<PagingList<UserEntity>>> = flow {
        emit(apiService.apiGetSonAccountList())
    }.flowOn(Dispatchers.IO)

    /**
     * Each method emits exactly one response and then completes. An exception thrown by apiService
     * is not caught here and reaches the collector.
     */
    suspend fun httpAddCompanyUser(
        userName: String, nickName: String, smsCode: String
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddCompanyUser(userName, nickName, smsCode))
    }.flowOn(Dispatchers.IO)

    suspend fun httpDelCompanyUser(userIds: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelCompanyUser(userIds))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateCompanyUser(
        oldUserName: String, newUserName: String, smsCode: String
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateCompanyUser(oldUserName, newUserName, smsCode))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetUserInfo(type: String): Flow<ApiResponse<UserInfoResponse>> = flow {
        emit(apiService.apiGetUserInfo(type))
    }.flowOn(Dispatchers.IO)

    suspend fun httpCompanyRegister(cmp: CompanyEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiCompanyRegister(cmp))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddJobPositions(job: JobPositionEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiAddJobPositions(job))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateJobPositions(job: JobPositionEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiUpdateJobPositions(job))
    }.flowOn(Dispatchers.IO)

}
