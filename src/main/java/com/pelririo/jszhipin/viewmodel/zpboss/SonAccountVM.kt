/*
 * Fetches the SonAccount user list and deletes a company user by collecting repository flows in
 * viewModelScope. Each request raises a loading flag while its flow runs. It then posts either the
 * emitted response or the caught exception, converted to the same response type, into one
 * LiveData, so observers handle success and failure on a single stream.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SonAccountVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    val rspSonAccountListLD = MutableLiveData<ApiResponse<PagingList<UserEntity>>>()

    fun reqGetSonAccountList() = viewModelScope.launch {
        // onCompletion fires on normal end and on error alike, so the loading flag is cleared even
        // when catch handles an exception.
        zpRepository.httpGetSonAccountList()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { ex ->
                rspSonAccountListLD.postValue(ex.toApiResponse())
            }.collect { rspSonAccountListLD.postValue(it) }
    }

    val rspDelCmpUserLD = MutableLiveData<SimpleApiResponse>()
    /**
     * Each call launches its own Job, so two quick calls run two deletes at once and the LiveData
     * keeps whichever result posts last.
     */
    fun reqDelCmpUser(userId: String) = viewModelScope.launch {
        zpRepository.httpDelCompanyUser(userId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { ex ->
                rspDelCmpUserLD.postValue(ex.toSimpleApiResponse())
            }.collect { rspDelCmpUserLD.postValue(it) }
    }
}
