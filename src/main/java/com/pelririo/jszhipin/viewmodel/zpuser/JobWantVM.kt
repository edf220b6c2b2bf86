/*
 * Exposes job-seeker requests from ZpRepository to the UI as LiveData. Each req method launches a
 * coroutine in viewModelScope, collects the repository flow and posts every emitted response, or
 * the caught error converted to a response, into its paired rsp LiveData. The list request toggles
 * loadingLD, while delete and add share actionLoadingLD. Requests are cancelled when the ViewModel
 * is cleared.
 */
package com.pelririo.jszhipin.viewmodel.zpuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

//求职者
class JobWantVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel(){

    //获取求职意向列表
    val rspJobIntentionsListLD = MutableLiveData<ApiResponse<List<SeekerIntentionEntity>?>>()
    /**
     * Each call starts a new Job, and repeated calls run in parallel. Because postValue keeps only
     * the latest pending value, one response can replace another before observers see it.
     */
    fun reqGetJobIntentionsList(seekerId:String) = viewModelScope.launch {

        zpRepository.httpGetJobIntentionsList(seekerId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch {
                // Failures upstream, including in onStart or onCompletion, become an ApiResponse,
                // so observers get a result instead of the exception escaping the coroutine.
                rspJobIntentionsListLD.postValue(it.toApiResponse())
            }
            .collect{ rspJobIntentionsListLD.postValue(it) }

    }

    //删除意向工作
    val rspDelJobIntentionLD = MutableLiveData<SimpleApiResponse>()
    /**
     * If a delete and an add overlap, whichever finishes first sets actionLoadingLD to false while
     * the other is still running.
     */
    fun reqDelJobIntentions(intentionId:String) = viewModelScope.launch {
        zpRepository.httpDelJobIntentions(intentionId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspDelJobIntentionLD.postValue(it.toSimpleApiResponse())
            }
            .collect{rspDelJobIntentionLD.postValue(it)}
    }

    //添加求职意向
    val rspUpdateSeekerInfoLD = MutableLiveData<SimpleApiResponse>()
    /**
     * The result goes to rspUpdateSeekerInfoLD, which is the LiveData observers read for this
     * call.
     */
    fun reqAddJobSeekers(
        seeker:SeekersEntity
    ) = viewModelScope.launch {
        zpRepository.httpAddJobSeekers(seeker)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspUpdateSeekerInfoLD.postValue(it.toSimpleApiResponse())
            }
            .collect{ rspUpdateSeekerInfoLD.postValue(it) }
    }

    //查询用户详情
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse?>>()
    fun reqGetUserInfo() = viewModelScope.launch {

        // The current app mode is sent as a string, and no loading flag is set for this request.
        zpRepository.httpGetUserInfo(BasicDataProxy.getCurrentAppMode().toString())
            .catch {
                rspUserInfoLD.postValue(it.toApiResponse())
            }
            .collect{ rspUserInfoLD.postValue(it) }

    }

}
