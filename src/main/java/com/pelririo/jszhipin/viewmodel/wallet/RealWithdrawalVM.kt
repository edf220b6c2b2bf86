/*
 * Handles two wallet calls for withdrawing to a bank card: requesting an SMS code for an amount,
 * and submitting the withdrawal. Both use actionLoadingLD and post either the repository response
 * or the converted error to their own LiveData. Neither call waits on the other.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.WalletRepository
import com.pelririo.jszhipin.entity.api.req.WithdrawCashRequest
import com.pelririo.jszhipin.entity.api.rsp.WaybillPayCodeResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 银行卡提现：获取短信验证码、提交提现
 */
class RealWithdrawalVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    /**
     * Holds the code response, or an error converted by toApiResponse.
     */
    val rspGetWithdrawSmsCodeLD = MutableLiveData<ApiResponse<WaybillPayCodeResponse>>()

    /**
     * The amount string goes to the repository unchanged, with no parsing or range check here.
     */
    fun reqGetWithdrawSmsCode(amount: String) = viewModelScope.launch {
        walletRepository.httpGetWithdrawSmsCode(amount)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspGetWithdrawSmsCodeLD.postValue(it.toApiResponse()) }
            .collect { rspGetWithdrawSmsCodeLD.postValue(it) }
    }

    val rspWithdrawCashLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Failures become a SimpleApiResponse on rspWithdrawCashLD, and actionLoadingLD is reset after
     * either outcome.
     */
    fun reqWithdrawCash(request: WithdrawCashRequest) = viewModelScope.launch {
        walletRepository.httpWithdrawCash(request)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspWithdrawCashLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspWithdrawCashLD.postValue(it) }
    }
}
