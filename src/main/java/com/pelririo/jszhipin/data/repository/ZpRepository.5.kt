package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Each http* function emits the service response on the IO dispatcher.
class ZpRepository(private val apiService: ApiService) {

    suspend fun httpCompanyInitiateCommunicationTIM(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ): Flow<ApiResponse<String>> {
        // The flow is cold, so nothing is requested until it is collected, and each new collection
        // sends the request again. An exception from the service call reaches the collector rather
        // than being emitted.
        return flow {
            emit(
                apiService.apiCompanyInitiateCommunicationTIM(
                    seekerId = seekerId,
                    positionsId = positionsId,
                    intentionsId = intentionsId,
                    source = source,
                    comId = comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Takes the same arguments as the TIM variant but makes a different service call. Keep the two
     * parameter lists in step when either changes.
     */
    suspend fun httpCompanyInitiateCommunicationPhone(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ): Flow<ApiResponse<String>> {
        return flow {
            emit(
                apiService.apiCompanyInitiateCommunicationPhone(
                    seekerId = seekerId,
                    positionsId = positionsId,
                    intentionsId = intentionsId,
                    source = source,
                    comId = comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Page size is fixed at 20 here and in every paged call below, so paging code in callers
     * should advance in steps of 20. pageNum is passed through without any bounds check.
     */
    suspend fun httpGetProfileViewersBoss(
        comId: String,
        viewsStatus: String,
        source: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {
        return flow {
            emit(
                apiService.apiGetProfileViewersBoss(
                    comId = comId,
                    viewsStatus = viewsStatus,
                    source = source,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetJobInterviewList(
        comId: String,
        intvStatus: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<InterviewEntity>>> {
        return flow {
            emit(
                apiService.apiGetJobInterviewList(
                    comId = comId,
                    intvStatus = intvStatus,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetSeekerJobInterviewList(
        seekerId: String,
        intvStatus: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<InterviewEntity>>> {
        return flow {
            emit(
                apiService.apiGetSeekerJobInterviewList(
                    seekerId = seekerId,
                    intvStatus = intvStatus,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetCollectSeekersList(
        comId: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {
        // orderBy is fixed, so callers cannot choose the sort order of this list.
        return flow {
            emit(
                apiService.apiGetCollectSeekersList(
                    comId = comId,
                    orderBy = "0",
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Unlike the seeker lists above, this one is keyed by the seeker, and viewsStatus and action
     * are forwarded unchanged.
     */
    suspend fun httpGetJobPositionsCollectList(
        seekersId: String,
        viewsStatus: String,
        action: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<JobPositionEntity>>> {
        return flow {
            emit(
                apiService.apiGetJobPositionsCollectList(
                    seekersId = seekersId,
                    viewsStatus = viewsStatus,
                    action = action,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
