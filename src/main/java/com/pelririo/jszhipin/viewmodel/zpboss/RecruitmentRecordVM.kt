/*
 * Loads three paged recruiter-side lists (contact records, profile viewers filtered by view
 * status, and interviews) and exposes each through a result LiveData and a loading LiveData. Each
 * fetch reads the current company id, collects one repository flow, and posts either the response
 * or the exception converted by toApiResponse. Each call launches its own coroutine in
 * viewModelScope, so repeated calls run side by side and are cancelled only when the view model is
 * cleared.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RecruitmentRecordVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    val rspConnectRecordLoadingLD = MutableLiveData<Boolean>()
    /**
     * Receives both successful pages and converted errors, so observers must check the ApiResponse
     * rather than assume success.
     */
    val rspConnectRecordLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()

    /**
     * Returns the launched Job; passes an empty view status and the caller's source.
     */
    fun httpConnectRecordBoss(source: String, pageNum: Int) = viewModelScope.launch {
        // 招聘者端用
        val userId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        // With no current company the id is an empty string and the request is still sent.
        zpRepository.httpGetProfileViewersBoss(userId, "", source, pageNum)
            .onStart {
                // Only page 1 toggles loading, so fetching page 2 or later posts no loading state.
                if (pageNum == 1) {
                    rspConnectRecordLoadingLD.postValue(true)
                }
            }
            .onCompletion {
                // onCompletion runs on success and on failure, so loading is reset to false either
                // way.
                if (pageNum == 1) {
                    rspConnectRecordLoadingLD.postValue(false)
                }
            }
            .catch { e ->
                rspConnectRecordLD.postValue(e.toApiResponse())
            }
            .collect {
                // postValue may drop earlier values if several are posted before the main thread
                // runs.
                rspConnectRecordLD.postValue(it)
            }
    }

    val rspGetBioNoteLoadingLD = MutableLiveData<Boolean>()
    val rspGetBioNoteLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()

    fun httpGetBioNoteBoss(viewStatus: String, pageNum: Int) = viewModelScope.launch {
        // 招聘者端用
        val userId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        // Same endpoint as the contact records, but with the source fixed to "3" and the view
        // status supplied by the caller.
        zpRepository.httpGetProfileViewersBoss(userId, viewStatus, "3", pageNum)
            .onStart {
                if (pageNum == 1) {
                    rspGetBioNoteLoadingLD.postValue(true)
                }
            }
            .onCompletion {
                if (pageNum == 1) {
                    rspGetBioNoteLoadingLD.postValue(false)
                }
            }
            .catch { e ->
                rspGetBioNoteLD.postValue(e.toApiResponse())
            }
            .collect {
                rspGetBioNoteLD.postValue(it)
            }
    }

    /**
     * 招聘者的面试列表，单位 ID 从当前公司信息中取
     */
    val rspGetIntvListLoadingLD = MutableLiveData<Boolean>()
    val rspGetIntvListLD = MutableLiveData<ApiResponse<PagingList<InterviewEntity>>>()

    fun httpGetIntvListBoss(intvStatus: String, pageNum: Int) = viewModelScope.launch {
        // 招聘者端用
        val userId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        // Interview status filters the list; paging and error handling match the other two
        // loaders.
        zpRepository.httpGetJobInterviewList(userId, intvStatus, pageNum)
            .onStart {
                if (pageNum == 1) {
                    rspGetIntvListLoadingLD.postValue(true)
                }
            }
            .onCompletion {
                if (pageNum == 1) {
                    rspGetIntvListLoadingLD.postValue(false)
                }
            }
            .catch { e ->
                rspGetIntvListLD.postValue(e.toApiResponse())
            }
            .collect {
                rspGetIntvListLD.postValue(it)
            }
    }
}
