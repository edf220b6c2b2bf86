/*
 * Loads the current user's shielded job positions page by page and removes a shield by id, each
 * through a repository flow. Successes and caught errors, converted into response objects, are
 * posted to the same LiveData, so observers handle both outcomes in one place. Page loads drive
 * loadingLD, while deletion drives actionLoadingLD.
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
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 屏蔽职位列表
 */
class ShieldJobVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {
    val rspGetShieldJobListLD = MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()

    fun reqGetShieldJobList(pageNum: Int) = viewModelScope.launch {
        // With no current user info, the request is sent with an empty user id.
        val userId = BasicDataProxy.currentUserInfo?.userId ?: ""
        zpRepository
            .httpGetShieldJobList(userId, pageNum)
            .onStart { if (pageNum == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageNum == 1) loadingLD.postValue(false) }
            .catch { rspGetShieldJobListLD.postValue(toApiResponse(it)) }
            .collect { rspGetShieldJobListLD.postValue(it) }
    }

    val rspDelShieldLD = MutableLiveData<SimpleApiResponse>()
    fun reqDelShield(id: String) = viewModelScope.launch {
        zpRepository
            .httpDelShield(id)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspDelShieldLD.postValue(toSimpleApiResponse(it)) }
            .collect { rspDelShieldLD.postValue(it) }
    }
}
