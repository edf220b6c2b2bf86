/*
 * Lets an album screen list, delete and add company album photos, publishing each result through
 * its own LiveData and toggling the shared actionLoadingLD around every request. Listing and
 * deleting collect a repository flow, where a thrown error is turned into a response object and
 * posted to the same LiveData as a success. Adding first turns every picked file into a URL,
 * uploading local files one at a time, and only then sends a single save request.
 */
package com.pelririo.jszhipin.viewmodel.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AlbumImgVM @Inject constructor(
    private val apiService: ApiService,
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    val rspGetAlbumImgListLD =
        MutableLiveData<ApiResponse<List<CmpAlbumPhotoEntity>>>()

    fun reqGetAlbumImgList(albumId: String): Job = viewModelScope.launch {
        // onStart and onCompletion set and clear the loading flag whether the flow ends normally
        // or with an error, so observers never see it stuck on.
        zpRepository.httpGetCompanyAlbumPhotos(albumId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspGetAlbumImgListLD.postValue(it.toApiResponse()) }
            .collect { rspGetAlbumImgListLD.postValue(it) }
    }

    val rspDelCompanyAlbumPhotoLD =
        MutableLiveData<SimpleApiResponse>()

    // 删除相册图片
    fun reqDelCompanyAlbumPhoto(ids: String): Job = viewModelScope.launch {
        // The ids string is passed through unchanged; any joining of several ids is left to the
        // caller.
        zpRepository.httpDelCompanyAlbumPhotos(ids)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspDelCompanyAlbumPhotoLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspDelCompanyAlbumPhotoLD.postValue(it) }
    }

    val rspAddCmpAlbumPhotosLD =
        MutableLiveData<SimpleApiResponse>()

    // 保存相册图片
    fun reqAddCmpAlbumPhotos(albumId: String, list: List<FormFileEntity>?): Job =
        viewModelScope.launch {
            // A plain try/catch covers both the upload loop and the save call, so the first
            // failure of either posts an error response and clears loading.
            try {
                actionLoadingLD.postValue(true)
                var photoUrlList = mutableListOf<String>()
                // A null or empty list skips uploading, but the save request is still sent with an
                // empty photoUrlList.
                list?.takeIf { it.isNotEmpty() }?.let { selectAlbums ->
                    for (i in selectAlbums.indices) {
                        // Entries with an empty realPath are skipped. Example: one entry starting
                        // with http, one local path and one empty give two URLs in pick order: the
                        // first kept as is, the second returned by the upload.
                        if (selectAlbums[i].realPath.isNotEmptyy()) {
                            if (selectAlbums[i].realPath.startsWith("http")) {
                                photoUrlList.add(selectAlbums[i].realPath)
                            } else {
                                // 上传本地图片
                                val response = apiService.uploadFile(
                                    selectAlbums[i].realPath
                                        .convertApiMultipartBody()
                                )
                                // A failed upload stops the save; the error is posted by the catch
                                // below.
                                if (response.isSuccess() && response.data != null) {
                                    photoUrlList.add(response.data!!.url)
                                } else {
                                    throw IllegalStateException("Photo upload failed")
                                }
                            }
                        }
                    }
                }

                // 更新相册图片
                val rsp = apiService.apiAddCompanyAlbumPhotos(CmpAlbumEntity().also {
                    it.albumId = albumId
                    it.photoUrlList = photoUrlList
                })
                // The response is posted whether or not it reports success, so observers must
                // check it.
                rspAddCmpAlbumPhotosLD.postValue(rsp)
                actionLoadingLD.postValue(false)
            } catch (exception: Throwable) {
                rspAddCmpAlbumPhotosLD.postValue(exception.toSimpleApiResponse())
                actionLoadingLD.postValue(false)
            }
        }

}
