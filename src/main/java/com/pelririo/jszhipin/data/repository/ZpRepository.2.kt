package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow that emits one response. The request runs on Dispatchers.IO only
 * when the flow is collected, again on every collection. Any exception from the call reaches the
 * collector.
 */
class ZpRepository(
    private val db: ZpDatabase,
    private val apiService: ApiService = RetrofitClient.apiService
) {

    /**
     * Always asks for page 1 with 100 items, so positions past the first 100 are never returned.
     */
    suspend fun httpGetJobPositionsList(releaseStatus: String, comId: String): Flow<ApiResponse<PagingList<JobPositionEntity>>> = flow {
        emit(apiService.apiGetJobPositionsList(releaseStatus,comId,pageNum = 1, pageSize = 100))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateReleaseStatus(positionsId: String, releaseStatus: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateReleaseStatus(positionsId,releaseStatus))
    }.flowOn(Dispatchers.IO)

    suspend fun httpDelJobPositions(positionsId: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelJobPositions(positionsId))
    }.flowOn(Dispatchers.IO)

    /**
     * Searches use a fixed page size of 20. The caller advances pageNum to load later pages.
     */
    suspend fun httpSearchBySeekers(positionsId: String,jobTitle: String,type: String,seekersLocationCity: String,pageNum: Int): Flow<ApiResponse<PagingList<SeekersEntity>>> = flow {
        emit(apiService.apiSearchBySeekers(positionsId,jobTitle,type, seekersLocationCity,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)


    suspend fun httpSearchBySeekersUser(seekerId: String,jobTitle: String,type: String,intentionsId: String, locationCity: String,userLongitude: String, userLatitude: String,pageNum: Int): Flow<ApiResponse<PagingList<JobPositionEntity>>> = flow {
        emit(apiService.apiSearchBySeekersUser(seekerId,jobTitle,type, intentionsId, locationCity, userLongitude, userLatitude,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)

    suspend fun httpSearchBySeekersUserCompany(companyAbbreviation: String,pageNum: Int): Flow<ApiResponse<PagingList<CompanyEntity>>> = flow {
        emit(apiService.apiSearchBySeekersUserCompany(companyAbbreviation,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddJobSeekers(entity: SeekersEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddJobSeekers(entity))
    }.flowOn(Dispatchers.IO)

    }
