/*
 * Holds the wallet withdrawal screen's network requests: amount options, the withdrawal
 * application, saving a withdrawal account and loading user info. Each request method launches a
 * coroutine in viewModelScope and collects a repository flow. Both successes and caught errors are
 * turned into response objects and posted to that request's own LiveData, so observers read one
 * stream for either outcome. Only the two write requests toggle the shared loadingLD.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WithdrawalVM @Inject constructor(
    private val commonRepository: CommonRepository,
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    /**
     * Posted with either the repository result or the error converted by toApiResponse, so
     * observers must check the response itself for failure.
     */
    val rspWithdrawalNumLD: MutableLiveData<ApiResponse<List<DictDataEntity>>> = MutableLiveData()
    val rspWithdrawalLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rspSaveWithdrawalAccountLD: MutableLiveData<SimpleApiResponse> = MutableLiveData()
    val rspUserInfoLD: MutableLiveData<ApiResponse<UserInfoResponse>> = MutableLiveData()

    fun reqWithdrawalNum(): Job {
        return viewModelScope.launch {
            // Options are read from the system dictionary list under a fixed key, and no loading
            // state is shown for this read.
            commonRepository.httpGetSysDictDataList("yudou_withdrawal_num")
                .catch { e -> rspWithdrawalNumLD.postValue(e.toApiResponse()) }
                .collect { rspWithdrawalNumLD.postValue(it) }
        }
    }

    /**
     * Each call launches a separate request; the returned Job lets a caller cancel it, and
     * repeated calls can run concurrently.
     */
    fun reqWithdrawal(number:String,type: String): Job {
        return viewModelScope.launch {
            zpRepository.httpWithdrawalApplication(number,type)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { e -> rspWithdrawalLD.postValue(e.toSimpleApiResponse()) }
                .collect { rspWithdrawalLD.postValue(it) }
        }
    }

    fun reqSaveWithdrawalAccount(name: String,phone:String,type: String): Job {
        return viewModelScope.launch {
            zpRepository.httpSaveWithdrawalAccount(name,phone,type)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { e -> rspSaveWithdrawalAccountLD.postValue(e.toSimpleApiResponse()) }
                .collect { rspSaveWithdrawalAccountLD.postValue(it) }
        }
    }

    fun reqGetUserInfo(): Job {
        return viewModelScope.launch {
            // The user info query is keyed by the current app mode's string form.
            zpRepository.httpGetUserInfo(BasicDataProxy.getCurrentAppMode().toString())
                .catch { e -> rspUserInfoLD.postValue(e.toApiResponse()) }
                .collect { rspUserInfoLD.postValue(it) }
        }
    }
}
