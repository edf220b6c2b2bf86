/*
 * Drives bank-card binding against DriverRepository. Member info loads with the page-level
 * loadingLD, while sending codes and confirming use actionLoadingLD. The personal and company
 * variants of each step post to one shared LiveData, so the screen observes a single result per
 * step whichever variant it called. Each error becomes a response object on that step's LiveData
 * instead of escaping the coroutine.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.DriverRepository
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmPersonalRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodeCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodePersonalRequest
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 绑定银行卡：会员信息、发送验证（个人/企业）、确认绑定（个人/企业）
 */
class BindCardVM @Inject constructor(private val driverRepository: DriverRepository) : BaseViewModel() {

    /**
     * Holds the member info, or the error as converted by toApiResponse.
     */
    val rspGetMemberInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()

    /**
     * onCompletion runs after success, error or cancellation, so loadingLD is reset to false each
     * time.
     */
    fun reqGetMemberInfo() = viewModelScope.launch {
        driverRepository.getMemberInfo()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspGetMemberInfoLD.postValue(it.toApiResponse()) }
            .collect { rspGetMemberInfoLD.postValue(it) }
    }

    /**
     * Holds the result of either send-code request, personal or company.
     */
    val rspSendCodeLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Personal variant. Failures are turned into a SimpleApiResponse through toSimpleApiResponse.
     */
    fun reqSendCode(request: BankCardSendCodePersonalRequest) = viewModelScope.launch {
        driverRepository.bindCardSendCode(request)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspSendCodeLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspSendCodeLD.postValue(it) }
    }

    /**
     * Company variant. It uses the same flow and indicator as reqSendCode and differs only in the
     * request type and the repository call.
     */
    fun reqSendCodeCompany(request: BankCardSendCodeCompanyRequest) = viewModelScope.launch {
        driverRepository.bindCardSendCodeCompany(request)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspSendCodeLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspSendCodeLD.postValue(it) }
    }

    /**
     * Holds the result of either confirm request, shared by the personal and company variants.
     */
    val rspConfirmLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Personal confirmation, with actionLoadingLD shown while the call runs.
     */
    fun reqConfirm(request: BankCardConfirmPersonalRequest) = viewModelScope.launch {
        driverRepository.bindCardConfirmCode(request)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspConfirmLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspConfirmLD.postValue(it) }
    }

    /**
     * Company confirmation, posting to the same rspConfirmLD as reqConfirm.
     */
    fun reqConfirmCompany(request: BankCardConfirmCompanyRequest) = viewModelScope.launch {
        driverRepository.bindCardConfirmCodeCompany(request)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspConfirmLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspConfirmLD.postValue(it) }
    }
}
