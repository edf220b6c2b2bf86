/*
 * Sends interview add and update requests and loads a job position list through the repository's
 * flows, posting each outcome to LiveData for observers. Each request launches in viewModelScope,
 * raises a loading flag when the flow starts and clears it when the flow completes. Failures are
 * turned into response objects and posted to the same LiveData as successes, so one observer
 * handles both.
 */
package com.pelririo.jszhipin.viewmodel.intv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 新增修改面试
 */
class IntvAddVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    /**
     * Each holds the latest outcome of its request, whether success or a converted error.
     */
    val rspAddJobInterviewLD = MutableLiveData<SimpleApiResponse>()
    val rspUpdateJobInterviewLD = MutableLiveData<SimpleApiResponse>()
    fun reqAddJobInterview(entity: InterviewEntity) = viewModelScope.launch {
        // onCompletion sits before catch, so it also runs when the flow fails and the loading flag
        // is cleared either way.
        zpRepository.httpAddJobInterview(entity)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspAddJobInterviewLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspAddJobInterviewLD.postValue(it) }
    }

    fun reqUpdateJobInterview(entity: InterviewEntity) = viewModelScope.launch {
        zpRepository.httpUpdateJobInterview(entity)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUpdateJobInterviewLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateJobInterviewLD.postValue(it) }
    }

    val rspGetJobPositionsListLD = MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()
    /**
     * This list request uses loadingLD, while add and update use actionLoadingLD.
     */
    fun reqGetJobPositionsList() = viewModelScope.launch {
        // With no current company info, the id falls back to an empty string and the request is
        // still sent.
        val companyId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        zpRepository.httpGetJobPositionsList("1",companyId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspGetJobPositionsListLD.postValue(it.toApiResponse()) }
            .collect { rspGetJobPositionsListLD.postValue(it) }
    }
}
