package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.entity.CompanyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Wraps the API service calls for face-auth results, company info, and
// company albums and their photos, returning each result as a flow that
// runs on the IO dispatcher.
class ZpRepository(
    private val apiService: ApiService
) {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again. The call runs on the IO dispatcher while the collector stays on its own. An exception
     * from the call reaches the collector.
     */
    suspend fun httpGetFaceAuthResult(): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiGetFaceAuthResult())
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetCompanyInfo(comId: String): Flow<ApiResponse<CompanyEntity>> = flow {
        emit(apiService.apiGetCompanyInfo(comId))
    }.flowOn(Dispatchers.IO)

    /**
     * The page size is always 20. The page number is passed through unchanged, with no range
     * check.
     */
    suspend fun httpGetCompanyAlbumList(comId: String, pageNum: Int): Flow<ApiResponse<PagingList<CmpAlbumEntity>>> = flow {
        emit(apiService.apiGetCompanyAlbumList(comId, pageNum, 20))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetCompanyAlbumPhotos(albumId: String): Flow<ApiResponse<List<CmpAlbumPhotoEntity>>> = flow {
        emit(apiService.apiGetCompanyAlbumPhotos(albumId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddCompanyAlbum(entity: CmpAlbumEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddCompanyAlbum(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpDelCompanyAlbum(albumId: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelCompanyAlbum(albumId))
    }.flowOn(Dispatchers.IO)

    /**
     * All ids go to the service as one string, unchanged.
     */
    suspend fun httpDelCompanyAlbumPhotos(ids: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelCompanyAlbumPhotos(ids))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateCompanyAlbum(albumId: String, albumName: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateCompanyAlbum(albumId, albumName))
    }.flowOn(Dispatchers.IO)

}
