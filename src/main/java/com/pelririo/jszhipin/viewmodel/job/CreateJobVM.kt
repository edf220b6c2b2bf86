/*
 * Backs a job-posting screen: each request method launches a repository Flow in viewModelScope and
 * posts the result to its own LiveData, so observers read one response type for success and
 * failure alike. Failures are turned into error responses by catch, not thrown, so a failed call
 * still delivers a value. Only the job save toggles actionLoadingLD around its request. The
 * requests share no state and need no particular call order.
 */
package com.pelririo.jszhipin.viewmodel.job

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CreateJobVM @Inject constructor(
    private val commonRepository: CommonRepository, internal val zpRepository: ZpRepository
) : BaseViewModel() {
    /** 发布/更新职位 */
    val rspUpdateJobLD = MutableLiveData<SimpleApiResponse>()
    /**
     * An empty positionsId (per isEmptyy) means a new job and picks the add call; any other id
     * updates that job. onCompletion sits before catch, so it still runs when the request throws
     * and the loading flag is cleared on failure too.
     */
    fun reqUpdateJob(job: JobPositionEntity) = viewModelScope.launch {
        (if (isEmptyy(job.positionsId)) zpRepository.httpAddJobPositions(job) else zpRepository.httpUpdateJobPositions(
            job
        ))
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUpdateJobLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateJobLD.postValue(it) }
    }

    /** 获取职位名称关键词 */
    val rspDictDataJobTitleLD = MutableLiveData<ApiResponse<List<JobTitleEntity>>>()
    fun reqDictDataJobTitle() = viewModelScope.launch {
        // Unlike the job save, this request sets no loading state.
        commonRepository.httpGetJobTitleList()
            .catch { rspDictDataJobTitleLD.postValue(it.toApiResponse()) }
            .collect { rspDictDataJobTitleLD.postValue(it) }
    }

    /** 获取会员信息 */
    val rspGetMembershipPlansNumLD = MutableLiveData<ApiResponse<Int>>()
    fun reqGetMembershipPlansNum(rightMethod: String) = viewModelScope.launch {
        // With no current company info, an empty id is sent instead of skipping the request.
        val id = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        zpRepository.httpGetMembershipPlansNum(id, rightMethod)
            .catch { rspGetMembershipPlansNumLD.postValue(it.toApiResponse()) }
            .collect { rspGetMembershipPlansNumLD.postValue(it) }
    }

    /** 获取字典-员工福利 */
    val rspDictDataEmployeeWelfareLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()
    fun reqDictDataEmployeeWelfare() = viewModelScope.launch {
        // The dictionary type key picks which list comes back; each key gets its own LiveData so
        // welfare and config results never share an observer.
        commonRepository.httpGetSysDictDataList("employee_welfare")
            .catch { rspDictDataEmployeeWelfareLD.postValue(it.toApiResponse()) }
            .collect { rspDictDataEmployeeWelfareLD.postValue(it) }
    }

    /** 获取字典-APP通用配置 */
    val rspDictDataAppCommonConfigLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()
    fun reqDictDataAppCommonConfig() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList("app_common_config")
            .catch { rspDictDataAppCommonConfigLD.postValue(it.toApiResponse()) }
            .collect { rspDictDataAppCommonConfigLD.postValue(it) }
    }
}
