package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.entity.api.rsp.InviteInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Wraps remote API calls in flows that run on the IO dispatcher.
class ZpRepository(private val apiService: ApiService) {

    suspend fun httpSetAlbumSelected(albumId: String, isSelected: Int): Flow<SimpleApiResponse> {
        // Nothing is sent until the returned flow is collected, and each collection sends a new
        // request. Exceptions thrown by apiService reach the collector.
        return flow {
            // flowOn affects only the upstream emit, so the request runs on IO while the collector
            // keeps its own context.
            emit(apiService.apiSetAlbumSelected(albumId, isSelected))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGenerateInviteCode(userId: String): Flow<SimpleApiResponse> {
        return flow { emit(apiService.apiGenerateInviteCode(userId)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetInvitationList(type: Int, suggestCode: String, pageNum: Int): Flow<ApiResponse<PagingList<InviteEntity>>> {
        // Page size is fixed at 20 here, so callers choose only pageNum and cannot change how many
        // items a page holds.
        return flow { emit(apiService.apiGetInvitationList(type, suggestCode, pageNum, 20)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetInvitationInfo(suggestCode: String): Flow<ApiResponse<InviteInfoResponse>> {
        return flow { emit(apiService.apiGetInvitationInfo(suggestCode)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpSetReferralCode(userId: String, suggestCode: String): Flow<SimpleApiResponse> {
        return flow { emit(apiService.apiSetReferralCode(userId, suggestCode)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpAppealApply(entity: AppealEntity): Flow<SimpleApiResponse> {
        return flow { emit(apiService.apiAppealApply(entity)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpSaveWithdrawalAccount(name: String, phone: String, type: String): Flow<SimpleApiResponse> {
        return flow { emit(apiService.apiSaveWithdrawalAccount(name, phone, type)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpWithdrawalApplication(number: String, type: String): Flow<SimpleApiResponse> {
        return flow { emit(apiService.apiWithdrawalApplication(number, type)) }.flowOn(Dispatchers.IO)
    }

}
