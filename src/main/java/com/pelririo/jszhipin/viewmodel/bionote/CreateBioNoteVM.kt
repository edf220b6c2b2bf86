/*
 * Drives a job-seeker profile form: it fetches the job-title dictionary and the current user's
 * info, and saves the seeker either through a repository Flow or after uploading an avatar and
 * photos. Each request launches in viewModelScope and posts either its response or the caught
 * error, converted by toSimpleApiResponse or toApiResponse, to its own LiveData. Only the two save
 * paths switch the shared actionLoadingLD on and off; the dictionary and user-info requests leave
 * it untouched.
 */
package com.pelririo.jszhipin.viewmodel.bionote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import com.github.valnolin.mediax.entity.LocalMedia
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateBioNoteVM @Inject constructor(
    private val apiService: ApiService,
    private val commonRepository: CommonRepository,
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    val rspUpdateSeekerInfoLD = MutableLiveData<SimpleApiResponse>()
    val rspUpdateSeekerLastedInfoLD = MutableLiveData<SimpleApiResponse>()
    val rspDictDataJobTitleLD = MutableLiveData<ApiResponse<List<JobTitleEntity>>>()

    /**
     * This LiveData and rspUserInfoUnNaviLD are filled by the same request, so observers of one
     * never receive the other's result.
     */
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()
    val rspUserInfoUnNaviLD = MutableLiveData<ApiResponse<UserInfoResponse>>()

    /**
     * onCompletion sits before catch, so it still runs when the Flow fails and the loading
     * indicator is hidden on both success and error.
     */
    fun reqAddJobSeekers(seeker: SeekersEntity) = viewModelScope.launch {
        zpRepository.httpAddJobSeekers(seeker).onStart {
            this@CreateBioNoteVM.actionLoadingLD.postValue(true)
        }.onCompletion {
            this@CreateBioNoteVM.actionLoadingLD.postValue(false)
        }.catch {
            rspUpdateSeekerInfoLD.postValue(it.toSimpleApiResponse())
        }.collect {
            rspUpdateSeekerInfoLD.postValue(it)
        }
    }

    /**
     * The avatar upload, the photo uploads and the save run one after another. Anything thrown
     * along the way reaches the catch block, which posts the error as a response and clears
     * loading.
     */
    fun reqAddJobSeekersLasted(
        seeker: SeekersEntity,
        icon: LocalMedia?,
        list: List<FormFileEntity>?,
    ) = viewModelScope.launch {
        try {
            this@CreateBioNoteVM.actionLoadingLD.postValue(true)
            // An unsuccessful avatar upload leaves seeker.avatar as it was, and the save still
            // goes ahead.
            icon?.let { media ->

                if (media.realPath.isNotEmptyy() || media.cutPath.isNotEmptyy()) {
                    // cutPath takes priority. For example, if cutPath is empty and realPath is
                    // set, realPath is uploaded.
                    val targetPath = if (media.cutPath.isNotEmptyy()) media.cutPath else media.realPath
                    apiService.uploadFile(targetPath.convertApiMultipartBody()).apply {
                        if(isSuccess && data!=null){
                            seeker.avatar = data!!.url
                        }
                    }
                }
            }
            // Remote URLs are kept as they are, local files are uploaded first
            val photoUrls = arrayListOf<String>()
            // Uploads run one after another, so the URLs keep the list's order. Entries with an
            // empty path are dropped; a failed upload stops the save.
            list?.forEach {
                if (it.realPath.isNotEmptyy()) {
                    // The check only looks at the prefix, so "https" addresses are also kept as
                    // they are.
                    if (it.realPath!!.startsWith("http")) {
                        photoUrls.add(it.realPath!!)
                    } else {
                        apiService.uploadFile(it.realPath.convertApiMultipartBody()).apply {
                            if(isSuccess && data!=null){
                                photoUrls.add(data!!.url)
                            } else {
                                // This jumps to the catch block, so apiAddJobSeekers is never
                                // called and the error response is posted instead.
                                throw IllegalStateException("Photo upload failed")
                            }
                        }
                    }
                }
            }
            // This replaces any earlier list. A null list yields an empty one.
            seeker.photoUrlList = photoUrls
            // The response is posted whether or not the server reports success.
            apiService.apiAddJobSeekers(seeker).apply {
                rspUpdateSeekerLastedInfoLD.postValue(this)
            }
            this@CreateBioNoteVM.actionLoadingLD.postValue(false)
        }catch (ev: Throwable){
            rspUpdateSeekerLastedInfoLD.postValue(ev.toSimpleApiResponse())
            this@CreateBioNoteVM.actionLoadingLD.postValue(false)
        }
    }

    fun reqDictDataJobTitle() = viewModelScope.launch {
        commonRepository.httpGetJobTitleList()
            .catch {
                rspDictDataJobTitleLD.postValue(it.toApiResponse())
            }
            .collect {
                rspDictDataJobTitleLD.postValue(it)
            }
    }

    fun reqGetUserInfo() = viewModelScope.launch {
        // The current app mode is sent as its string form.
        zpRepository.httpGetUserInfo(BasicDataProxy.currentAppMode.toString())
            .catch {
                rspUserInfoLD.postValue(it.toApiResponse())
            }.collect {
                rspUserInfoLD.postValue(it)
            }
    }

    /**
     * This makes the same call as reqGetUserInfo but posts to rspUserInfoUnNaviLD.
     */
    fun reqGetUserInfoUnNavi() = viewModelScope.launch {
        zpRepository.httpGetUserInfo(BasicDataProxy.currentAppMode.toString())
            .catch {
                rspUserInfoUnNaviLD.postValue(it.toApiResponse())
            }.collect {
                rspUserInfoUnNaviLD.postValue(it)
            }
    }
}
