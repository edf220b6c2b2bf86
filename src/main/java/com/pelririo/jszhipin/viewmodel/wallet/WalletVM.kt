/*
 * Runs two repository requests, saving a withdrawal account and fetching user info, and hands
 * their results to observers through LiveData. Each method launches a coroutine in viewModelScope
 * and collects the repository flow. It then posts either the response or the caught throwable
 * converted into a response, so success and failure reach the same LiveData. Only the save request
 * toggles loadingLD.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WalletVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    val rspSaveWithdrawalAccountLD = MutableLiveData<SimpleApiResponse>()
    fun reqSaveWithdrawalAccount(name: String, phone: String, type: String): Job =
        viewModelScope.launch {
            // onCompletion sits before catch, so loadingLD goes back to false after a failure as
            // well as after a success.
            zpRepository.httpSaveWithdrawalAccount(name, phone, type)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch {
                    rspSaveWithdrawalAccountLD.postValue(it.toSimpleApiResponse())
                }
                .collect {
                    rspSaveWithdrawalAccountLD.postValue(it)
                }

        }
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()
    fun reqGetUserInfo(): Job =
        viewModelScope.launch {
            // The app mode is read when the method is called and sent in its toString form.
            zpRepository.httpGetUserInfo(
                BasicDataProxy.currentAppMode.toString()
            )
                .catch {
                    rspUserInfoLD.postValue(it.toApiResponse())
                }
                .collect {
                    rspUserInfoLD.postValue(it)
                }

        }
}
