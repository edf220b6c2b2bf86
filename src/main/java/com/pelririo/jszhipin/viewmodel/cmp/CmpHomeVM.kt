/*
 * Loads a company's details and its job position list into LiveData for the UI to observe, each
 * through a coroutine in viewModelScope that collects a repository Flow. Both success and failure
 * reach observers as ApiResponse values on the same LiveData. Only the company request toggles
 * loadingLD.
 */
package com.pelririo.jszhipin.viewmodel.cmp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CmpHomeVM @Inject constructor(private val zpRepository: ZpRepository)
    : BaseViewModel() {
    val rspGetCompanyInfoLD = MutableLiveData<ApiResponse<CompanyEntity>>()

    fun reqGetCompanyInfo(comId: String) = viewModelScope.launch {
        // onCompletion sits before catch, so it runs and clears loadingLD whether the flow
        // finishes normally or throws.
        zpRepository.httpGetCompanyInfo(comId).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            loadingLD.postValue(false)
        }.catch {
            // Any exception is converted by toApiResponse and posted instead of propagating out of
            // the coroutine.
            rspGetCompanyInfoLD.postValue(it.toApiResponse())
        }.collect {
            rspGetCompanyInfoLD.postValue(it)
        }
    }

    val rspGetJobPositionsListLD = MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()

    fun reqGetJobPositionsList(comId: String) = viewModelScope.launch {
        // The first argument is always the fixed string "1", and no loading state is posted for
        // this request.
        zpRepository.httpGetJobPositionsList("1", comId).catch {
            rspGetJobPositionsListLD.postValue(it.toApiResponse())
        }.collect {
            rspGetJobPositionsListLD.postValue(it)
        }
    }
}
