/*
 * Fetches the current user's info and a job seeker's info from ZpRepository and publishes each
 * result to its own LiveData. Both requests run in viewModelScope and share the base class's
 * loadingLD. A thrown error is turned into an ApiResponse and posted to the same LiveData as a
 * success, so observers read one stream per request.
 */
package com.pelririo.jszhipin.viewmodel.zpuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BioNoteVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()
    /**
     * Returns the launched Job. onCompletion sits before catch, so it sees every way the flow
     * ends, including success, error and cancellation, and loading is cleared each time.
     */
    fun reqGetUserInfo() = viewModelScope.launch {
        // The current app mode is sent as its string form.
        zpRepository.httpGetUserInfo(BasicDataProxy.getCurrentAppMode().toString())
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspUserInfoLD.postValue(it.toApiResponse<UserInfoResponse>()) }
            .collect{ rspUserInfoLD.postValue(it) }
    }


    val rspSeekerInfoLD = MutableLiveData<ApiResponse<SeekersEntity>>()
    /**
     * Same pipeline as reqGetUserInfo; the id is passed to the repository unchanged.
     */
    fun reqGetJobSeekersInfo(id: String) = viewModelScope.launch {
        zpRepository.httpGetJobSeekersInfo(id)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspSeekerInfoLD.postValue(it.toApiResponse<SeekersEntity>()) }
            .collect{ rspSeekerInfoLD.postValue(it) }
    }


}
