/*
 * Loads four paged record lists for the current job seeker through ZpRepository and publishes each
 * on its own LiveData. Every public method launches a coroutine in viewModelScope and collects a
 * repository flow. It shows a loading flag for page 1 only and posts both results and errors to
 * the same response LiveData, so observers must inspect the ApiResponse to tell a failure from
 * data.
 */
package com.pelririo.jszhipin.viewmodel.zpuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JobSeekerRecordVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    // 谁看过我
    val rspWhoLookMeListLD: MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>> =
        MutableLiveData()

    // 沟通的人
    val rspGetConnectLoadingLD: MutableLiveData<Boolean> = MutableLiveData()
    val rspGetConnectListLD: MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>> =
        MutableLiveData()

    // 已投递简历
    val rspGetSendBioLoadingLD: MutableLiveData<Boolean> = MutableLiveData()
    val rspGetSendBioLD: MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>> =
        MutableLiveData()

    //面试邀请
    val rspGetIntvListLoadingLD: MutableLiveData<Boolean> = MutableLiveData()
    val rspGetIntvListLD: MutableLiveData<ApiResponse<PagingList<InterviewEntity>>> =
        MutableLiveData()

    /**
     * 谁看过我
     */
    fun httpGetWhoLookMeUser(viewStatus: String, pageNum: Int) = viewModelScope.launch {
        // A missing current seeker is sent as an empty id rather than skipping the request. This
        // list's first-page flag is the loadingLD inherited from BaseViewModel, not a
        // list-specific one.
        zpRepository.httpGetJobPositionsCollectList(
            BasicDataProxy.currentSeekersInfo?.seekersId ?: "", viewStatus, "0", pageNum
        ).onStart {
            // Later pages (pageNum 2, 3, ...) never touch the flag.
            if (pageNum == 1) {
                loadingLD.postValue(true)
            }
        }.onCompletion {
            // onCompletion sits before catch, so it also runs when the flow fails and clears the
            // flag that onStart set.
            if (pageNum == 1) {
                loadingLD.postValue(false)
            }
        }.catch {
            // toApiResponse wraps the thrown error, so failures reach observers through the same
            // LiveData as data.
            rspWhoLookMeListLD.postValue(it.toApiResponse())
        }.collect {
            // If several values are posted before the main thread runs, observers see only the
            // last one.
            rspWhoLookMeListLD.postValue(it)
        }
    }

    /**
     * 牛人已经沟通的职位
     */
    fun httpGetConnectList(pageNum: Int) = viewModelScope.launch {
        // Uses the same repository query as httpGetWhoLookMeUser, but with an empty view status,
        // the fixed type "4" and its own loading LiveData.
        zpRepository.httpGetJobPositionsCollectList(
            BasicDataProxy.currentSeekersInfo?.seekersId ?: "", "", "4", pageNum
        ).onStart {
            if (pageNum == 1) {
                rspGetConnectLoadingLD.postValue(true)
            }
        }.onCompletion {
            if (pageNum == 1) {
                rspGetConnectLoadingLD.postValue(false)
            }
        }.catch {
            rspGetConnectListLD.postValue(it.toApiResponse())
        }.collect {
            rspGetConnectListLD.postValue(it)
        }
    }

    /**
     * 牛人已投递简历
     */
    fun httpGetSendBioList(pageNum: Int) = viewModelScope.launch {
        // Differs from httpGetConnectList only in the fixed type "3" and the LiveData it feeds.
        zpRepository.httpGetJobPositionsCollectList(
            BasicDataProxy.currentSeekersInfo?.seekersId ?: "", "", "3", pageNum
        ).onStart {
            if (pageNum == 1) {
                rspGetSendBioLoadingLD.postValue(true)
            }
        }.onCompletion {
            if (pageNum == 1) {
                rspGetSendBioLoadingLD.postValue(false)
            }
        }.catch {
            rspGetSendBioLD.postValue(it.toApiResponse())
        }.collect {
            rspGetSendBioLD.postValue(it)
        }
    }

    /**
     * 牛人面试记录
     */
    fun httpGetSeekerJobInterviewList(pageNum: Int) = viewModelScope.launch {
        // Uses a separate repository call that yields InterviewEntity pages, with an empty second
        // argument.
        zpRepository.httpGetSeekerJobInterviewList(
            BasicDataProxy.currentSeekersInfo?.seekersId ?: "", "", pageNum
        ).onStart {
            if (pageNum == 1) {
                rspGetIntvListLoadingLD.postValue(true)
            }
        }.onCompletion {
            if (pageNum == 1) {
                rspGetIntvListLoadingLD.postValue(false)
            }
        }.catch {
            rspGetIntvListLD.postValue(it.toApiResponse())
        }.collect {
            rspGetIntvListLD.postValue(it)
        }
    }
}
