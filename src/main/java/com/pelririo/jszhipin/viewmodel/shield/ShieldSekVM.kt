/*
 * Loads a paged shield list of seekers for the signed-in user and deletes shield entries through
 * ZpRepository. Each request launches in viewModelScope, collects the repository flow, toggles a
 * loading LiveData around it, and posts the result. Failures are posted as response objects to the
 * same LiveData as successes, so observers read one channel for both.
 */
package com.pelririo.jszhipin.viewmodel.shield

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class ShieldSekVM @Inject constructor(
    private val zpRepository: ZpRepository,
) : BaseViewModel() {

    val rspGetShieldSekListLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()
    val rspDelShieldLD = MutableLiveData<SimpleApiResponse>()

    fun reqGetShieldSekList(pageNum: Int): Job = viewModelScope.launch {
        // With no current user, the request still goes out with an empty user id.
        zpRepository.httpGetShieldSekList(
            uId = BasicDataProxy.getCurrentUserInfo()?.userId ?: "",
            page = pageNum
        ).onStart {
            // Only the first page shows the page loading indicator
            if (pageNum == 1) {
                loadingLD.postValue(true)
            }
        }.onCompletion {
            // onCompletion runs on success, failure or cancellation, so the page-1 indicator is
            // always cleared.
            if (pageNum == 1) {
                loadingLD.postValue(false)
            }
        }.catch {
            // Errors become an ApiResponse instead of propagating, so the launched Job completes
            // normally.
            rspGetShieldSekListLD.postValue(it.toApiResponse())
        }.collect {
            rspGetShieldSekListLD.postValue(it)
        }
    }

    fun reqDelShield(
        id:String
    ): Job =viewModelScope.launch {
        zpRepository.httpDelShield(
            id
        ).onStart {
            // Deletion drives the separate action indicator on every call, whatever page is
            // loaded.
            actionLoadingLD.postValue(true)
        }.onCompletion {
            actionLoadingLD.postValue(false)
        }.catch {
            rspDelShieldLD.postValue(it.toSimpleApiResponse())
        }.collect {
            rspDelShieldLD.postValue(it)
        }
    }
}
