/*
 * Loads the current company's job position list, changes a position's release status, deletes
 * positions and requests the first-job review result, each by collecting a ZpRepository flow in
 * viewModelScope. Every request posts its result to its own LiveData, and exceptions are converted
 * into the same response type, so observers read success and failure from one place. The list
 * request toggles loadingLD around its flow, the status change and deletion share actionLoadingLD,
 * and the review request shows no loading state.
 */
package com.pelririo.jszhipin.viewmodel.job

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JobManageVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    /**
     * Written with postValue from the flow, so the emitting thread does not matter, but several
     * quick posts may reach observers as only the latest value.
     */
    val rspGetJobPositionsListLD: MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>> =
        MutableLiveData()
    fun reqGetJobPositionsList(releaseStatus: String): Job = viewModelScope.launch {
        // When there is no current company info or id, an empty string is sent instead of null.
        val companyId = BasicDataProxy.currentCompanyInfo?.id.orEmpty()
        zpRepository.httpGetJobPositionsList(releaseStatus, companyId).onStart {
            loadingLD.postValue(true)
        }.onCompletion {
            loadingLD.postValue(false)
        }.catch {
            rspGetJobPositionsListLD.postValue(it.toApiResponse())
        }.collect {
            rspGetJobPositionsListLD.postValue(it)
        }
    }

    val rspUpdateReleaseStatusLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    fun reqUpdateReleaseStatus(positionsId: String, releaseStatus: String): Job =
        viewModelScope.launch {
            zpRepository.httpUpdateReleaseStatus(positionsId, releaseStatus).onStart {
                actionLoadingLD.postValue(true)
            }.onCompletion {
                actionLoadingLD.postValue(false)
            }.catch {
                rspUpdateReleaseStatusLD.postValue(it.toSimpleApiResponse())
            }.collect {
                rspUpdateReleaseStatusLD.postValue(it)
            }
        }

    val rspDelJobPositionsLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    fun reqDelJobPositions(positionsId: String): Job = viewModelScope.launch {
        zpRepository.httpDelJobPositions(positionsId).onStart {
            actionLoadingLD.postValue(true)
        }.onCompletion {
            actionLoadingLD.postValue(false)
        }.catch {
            rspDelJobPositionsLD.postValue(it.toSimpleApiResponse())
        }.collect {
            rspDelJobPositionsLD.postValue(it)
        }
    }

    // 首个岗位审核
    val rspFirstJobReviewLD: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()
    /**
     * No onStart or onCompletion here, so this check never touches either loading flag.
     */
    fun reqFirstJobReview(): Job = viewModelScope.launch {
        zpRepository.httpFirstJobReview().catch {
            rspFirstJobReviewLD.postValue(it.toApiResponse())
        }.collect {
            rspFirstJobReviewLD.postValue(it)
        }
    }
}
