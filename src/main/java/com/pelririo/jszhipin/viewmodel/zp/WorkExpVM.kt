/*
 * Submits a job seeker's details and loads job titles from the data dictionary, and posts each
 * result to a LiveData for the UI. Each request launches a coroutine in viewModelScope that
 * collects a repository flow. Caught errors become response objects on the same LiveData as
 * successes, so observers handle both cases in one place.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class WorkExpVM @Inject constructor(
    private val zpRepository: ZpRepository,
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * Gets both the server reply and any error converted by toSimpleApiResponse from
     * reqAddJobSeekers.
     */
    val rspUpdateSeekerInfoLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()

    /**
     * 提交求职者信息
     */
    fun reqAddJobSeekers(seeker: SeekersEntity): Job = viewModelScope.launch {
        // onStart shows loading before the request runs. onCompletion sits upstream of catch, so
        // it still runs on failure and the loading indicator is always cleared.
        zpRepository.httpAddJobSeekers(seeker).onStart {
            actionLoadingLD.postValue(true)
        }.onCompletion {
            actionLoadingLD.postValue(false)
        }.catch { e ->
            rspUpdateSeekerInfoLD.postValue(e.toSimpleApiResponse())
        }.collect { value ->
            rspUpdateSeekerInfoLD.postValue(value)
        }
    }

    val rspDictDataJobTitleLD: MutableLiveData<ApiResponse<List<JobTitleEntity>>> = MutableLiveData()

    /**
     * 从数据字典中加载职位名称
     */
    fun reqDictDataJobTitle(): Job = viewModelScope.launch {
        // Unlike submission, this load never toggles actionLoadingLD.
        commonRepository.httpGetJobTitleList().catch { e ->
            rspDictDataJobTitleLD.postValue(e.toApiResponse())
        }.collect { value ->
            rspDictDataJobTitleLD.postValue(value)
        }
    }

}
