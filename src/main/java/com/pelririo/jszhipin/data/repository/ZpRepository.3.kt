package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Wraps the remote API calls for job intentions, job positions, seekers and
// membership plans, each returning a flow that runs on the IO dispatcher.
class ZpRepository(
    private val apiService: ApiService
) {

    /**
     * Nothing is requested when this is called; the API call runs each time the returned flow is
     * collected, so collecting twice sends two requests.
     */
    suspend fun httpGetJobIntentionsList(seekerId: String) = flow {
        // flowOn moves only this upstream call onto IO; the collector keeps its own dispatcher,
        // and a failing call is thrown from collect.
        emit(apiService.apiGetJobIntentionsList(seekerId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddJobIntentions(entity: SeekerIntentionEntity) = flow {
        emit(apiService.apiAddJobIntentions(entity))
    }.flowOn(Dispatchers.IO)
    suspend fun httpDelJobIntentions(id: String) = flow {
        emit(apiService.apiDelJobIntentions(id))
    }.flowOn(Dispatchers.IO)

    /**
     * Parameter order differs from httpGetJobSeekerDetailsByPosition: positionsId comes first
     * here, intentionsId last.
     */
    suspend fun httpGetJobPositionsById(positionsId: String, seekersId: String, intentionsId: String) = flow {
        emit(apiService.apiGetJobPositionsById(positionsId, seekersId, intentionsId))
    }.flowOn(Dispatchers.IO)
    suspend fun httpGetJobSeekerDetailsByPosition(
        intentionsId: String,
        seekerId: String,
        comId: String,
        positionsId: String
        ) = flow {
        emit(
            apiService.apiGetJobSeekerDetailsByPosition(
                intentionsId,
                seekerId,
                comId,
                positionsId
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetMembershipPlansList(comId: String) = flow {
        emit(apiService.apiGetMembershipPlansList(comId))
    }.flowOn(Dispatchers.IO)
    suspend fun httpGetMembershipPlansUserDetails(
        comId: String
        ) = flow {
        emit(
            apiService.apiGetMembershipPlansUserDetails(
                comId
            )
        )
    }.flowOn(Dispatchers.IO)

}
