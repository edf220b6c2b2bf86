/*
 * Gives a job detail screen its data and user actions. Each public method launches a coroutine on
 * viewModelScope, collects one repository flow and posts the result to its own LiveData.
 * Exceptions from the flow are turned into response objects, so observers get success and failure
 * on the same LiveData. Two loading flags come from BaseViewModel: loadingLD for the detail fetch
 * and actionLoadingLD for the submit, communicate, shield and chat actions. Each method returns
 * its Job so the caller can cancel it, and no call depends on another having run first.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class JobDetailVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {

    /**
     * These LiveData hold only the latest posted value. postValue may be called from any thread,
     * but values posted in quick succession can collapse into the last one.
     */
    val rspJobPositionsLD: MutableLiveData<ApiResponse<JobPositionEntity>> = MutableLiveData()
    val rspCollectJobLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rspSubmitResumeLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rspSeekersInitiateCommunicatTIMLD: MutableLiveData<ApiResponse<String>> = MutableLiveData()
    val rspAddShieldLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rspChatCustomMessageLD: MutableLiveData<ApiResponse<CustomJobWantMessage>> = MutableLiveData()

    /**接口请求*/

    fun reqGetJobPositionsById(
        positionsId: String,//找工作信息ID
        seekerId: String,//个人ID
        intentionsId: String,//求职意向id
    ): Job {
        return viewModelScope.launch {
            zpRepository.httpGetJobPositionsById(positionsId, seekerId, intentionsId)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch {
                    rspJobPositionsLD.postValue(it.toApiResponse())
                }
                .collect {
                    rspJobPositionsLD.postValue(it)
                }
        }
    }

    fun reqCollectJob(
        seekerId: String,//个人ID
        positionsId: String,//找工作信息ID
        intentionsId: String,//求职意向id
        comId: String,//公司id
        collectStatus: String,
    ): Job {
        return viewModelScope.launch {
            // A fixed "2" is passed as the fourth argument. Unlike the other actions, no loading
            // flag is toggled, so this request runs without a visible loading state.
            zpRepository.httpCollectSeekersOrJob(seekerId, positionsId, intentionsId, "2", comId, collectStatus)
                .catch { rspCollectJobLD.postValue(it.toSimpleApiResponse()) }
                .collect { rspCollectJobLD.postValue(it) }
        }
    }

    /**
     * 记录查看职位行为，结果与错误均忽略
     */
    fun reqWorkLookJob(
        seekerId: String, //个人ID
        positionsId: String,//求职岗位信息ID
        intentionsId: String, //求职意向ID
        source: String,
        comId: String
    ): Job {
        return viewModelScope.launch {
            // Empty catch and collect blocks consume the flow only to trigger the request. Nothing
            // is posted and no loading flag is touched.
            zpRepository.httpAddActionRecord(seekerId, positionsId, intentionsId, source, comId)
                .catch { }
                .collect { }
        }
    }

    /**发简历*/
    fun reqSubmitResume(
        seekerId: String,//个人ID
        positionsId: String,//找工作信息ID
        intentionsId: String,//求职意向ID
        source: String,
        comId: String,
    ): Job {
        return viewModelScope.launch {
            zpRepository.httpSubmitResume(seekerId, positionsId, intentionsId, source, comId)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { rspSubmitResumeLD.postValue(it.toSimpleApiResponse()) }
                .collect { rspSubmitResumeLD.postValue(it) }
        }
    }

    /**与招聘者发起沟通*/
    fun reqSeekersInitiateCommunicationTIM(
        seekerId: String,//个人ID
        positionsId: String,//找工作信息ID
        intentionsId: String,//求职意向ID
        source: String,
        comId: String,
    ): Job {
        return viewModelScope.launch {
            zpRepository.httpSeekersInitiateCommunicationTIM(
                seekerId, positionsId, intentionsId, source, comId
            )
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { rspSeekersInitiateCommunicatTIMLD.postValue(it.toApiResponse()) }
                .collect { rspSeekersInitiateCommunicatTIMLD.postValue(it) }
        }
    }

    /**
     * 屏蔽牛人或者公司
     */
    fun reqAddShield(
        associationId: String,
        shieldType: String,
    ): Job {
        return viewModelScope.launch {
            // associationId and shieldType are passed through unchanged. The result reaches
            // observers only through rspAddShieldLD.
            zpRepository.httpAddShield(associationId, shieldType)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { rspAddShieldLD.postValue(it.toSimpleApiResponse()) }
                .collect { rspAddShieldLD.postValue(it) }
        }
    }

    /**
     * 发起聊天
     */
    fun reqChatCustomMessage(
        positionsId: String,
        intentionsId: String,
    ): Job {
        return viewModelScope.launch {
            // Takes only the position and intention ids and yields a CustomJobWantMessage for
            // observers of rspChatCustomMessageLD.
            zpRepository.httpGetChatCustomMessage(positionsId, intentionsId)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { rspChatCustomMessageLD.postValue(it.toApiResponse()) }
                .collect { rspChatCustomMessageLD.postValue(it) }
        }
    }

}
