/*
 * Loads one interview's details and sends accept or cancel actions for it, each by launching a
 * coroutine in viewModelScope that collects a repository flow and posts either the result or the
 * caught error to LiveData. The detail request drives the inherited loadingLD, while both actions
 * share actionLoadingLD.
 */
package com.pelririo.jszhipin.viewmodel.intv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class IntvDetailVM @Inject constructor(
    private val zpRepository: ZpRepository,
) : BaseViewModel() {

    /**
     * Holds the latest detail result; failures are posted here too, converted by toApiResponse, so
     * observers read errors from the same stream.
     */
    val rspGetIntvDetailLD = MutableLiveData<ApiResponse<InterviewEntity>>()
    val rspAcceptInterviewLD = MutableLiveData<SimpleApiResponse>()
    val rspCancelInterviewLD = MutableLiveData<SimpleApiResponse>()

    fun reqGetIntvDetail(id: String) = viewModelScope.launch {
        // onCompletion sits before catch, so it also runs when the flow fails and the loading flag
        // is cleared on errors.
        zpRepository.httpGetJobInterviewById(id)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspGetIntvDetailLD.postValue(it.toApiResponse()) }
            .collect { rspGetIntvDetailLD.postValue(it) }
    }

    // 确认面试
    fun reqAcceptInterview(id: String) = viewModelScope.launch {
        // Shares the repository call with cancel and differs only in the string passed; its result
        // goes to its own LiveData.
        zpRepository.httpAcceptOrCancelInterview(id, "1")
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspAcceptInterviewLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspAcceptInterviewLD.postValue(it) }
    }

    // 取消面试
    fun reqCancelInterview(id: String) = viewModelScope.launch {
        zpRepository.httpAcceptOrCancelInterview(id, "3")
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspCancelInterviewLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspCancelInterviewLD.postValue(it) }
    }

}
