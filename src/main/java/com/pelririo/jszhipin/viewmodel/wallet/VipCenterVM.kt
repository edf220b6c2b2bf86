/*
 * Loads the membership plans for the current company through the repository and posts the result
 * to LiveData, turning the shared loading flag on and off around the request.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansResponse
import com.pelririo.jszhipin.util.toApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VipCenterVM @Inject constructor(
    private val zpRepository: ZpRepository,
) : BaseViewModel() {

    /**
     * Gets both successful responses and caught failures, so observers must check the ApiResponse
     * itself for errors.
     */
    val rspMembershipPlansLD = MutableLiveData<ApiResponse<MembershipPlansResponse>>()

    /**
     * 获取会员计划列表
     */
    fun reqGetMembershipPlansList(): Job =
        viewModelScope.launch {
            // When there is no current company, the request is still sent, with an empty id.
            val id = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
            zpRepository.httpGetMembershipPlansList(id).onStart {
                loadingLD.postValue(true)
            }.onCompletion {
                loadingLD.postValue(false)
            }.catch {
                // onCompletion sits upstream of catch, so loading is cleared even on failure
                // before the error is posted here.
                rspMembershipPlansLD.postValue(it.toApiResponse())
            }.collect {
                rspMembershipPlansLD.postValue(it)
            }
        }
}
