/*
 * Loads a company's album list and an album's photos through the repository and publishes each
 * outcome into LiveData as an ApiResponse. Each request launches a coroutine in viewModelScope and
 * collects one flow. onStart and onCompletion switch the shared loadingLD, so overlapping requests
 * share one loading flag. catch turns a thrown error into an ApiResponse, so observers read
 * success and failure from the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AlbumPrevVM @Inject constructor(
    private val apiService: ApiService,
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    /**
     * postValue can be called from any thread, but rapid posts may coalesce, so observers only get
     * the latest value.
     */
    val rspGetAlbumListLD: MutableLiveData<ApiResponse<PagingList<CmpAlbumEntity>>> = MutableLiveData()
    val rspGetAlbumImgListLD: MutableLiveData<ApiResponse<List<CmpAlbumPhotoEntity>>> = MutableLiveData()
    val rspGetAlbumImgPrevListLD: MutableLiveData<ApiResponse<List<CmpAlbumPhotoEntity>>> = MutableLiveData()


    /**
     * Always asks for page 1. The returned Job lets the caller cancel the request.
     */
    fun reqGetAlbumList(comId: String): Job = viewModelScope.launch {
        zpRepository.httpGetCompanyAlbumList(comId, 1)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                rspGetAlbumListLD.postValue(it.toApiResponse())
            }
            .collect {
                rspGetAlbumListLD.postValue(it)
            }
    }


    fun reqGetAlbumImgList(
        albumId: String
    ): Job = viewModelScope.launch {
        zpRepository.httpGetCompanyAlbumPhotos(albumId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                rspGetAlbumImgListLD.postValue(it.toApiResponse())
            }
            .collect {
                rspGetAlbumImgListLD.postValue(it)
            }
    }


    /**
     * Same repository call as reqGetAlbumImgList, but results go to a separate LiveData so the two
     * observers never receive each other's data.
     */
    fun reqGetAlbumImgPrevList(
        albumId: String
    ): Job = viewModelScope.launch {
        zpRepository.httpGetCompanyAlbumPhotos(albumId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                rspGetAlbumImgPrevListLD.postValue(it.toApiResponse())
            }
            .collect {
                rspGetAlbumImgPrevListLD.postValue(it)
            }
    }


}
