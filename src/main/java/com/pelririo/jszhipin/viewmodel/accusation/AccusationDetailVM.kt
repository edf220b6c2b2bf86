/*
 * Loads one accusation by id from zpRepository as a flow and posts each emitted response to
 * rspGetAccusationDetailLD. onStart and onCompletion toggle loadingLD around the collection. catch
 * turns an upstream error into an ApiResponse on the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.accusation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AccusationDetailVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    val rspGetAccusationDetailLD = MutableLiveData<ApiResponse<AccusationEntity>>()
    fun reqGetAccusationDetail(id: String) = viewModelScope.launch {
        zpRepository.httpGetAccusationDetail(id).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            // onCompletion runs on success, failure and cancellation, so loading is always
            // cleared.
            loadingLD.postValue(false)
        }.catch { e: Throwable ->
            rspGetAccusationDetailLD.postValue(e.toApiResponse())
        }.collect {
            rspGetAccusationDetailLD.postValue(it)
        }
    }
}
