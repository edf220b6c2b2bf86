/*
 * Runs three network requests (sending an SMS code, adding a company user, updating a company
 * user's phone), each in viewModelScope with its own LiveData for the result. Each request posts
 * true to the shared loadingLD on start and false on completion. Failures are turned into a
 * SimpleApiResponse on the same LiveData as successes, so observers read one value per request.
 * Requests run independently, so the first to finish clears loadingLD while another may still run.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SonAccountAddVM @Inject constructor(
    private val zpRepository: ZpRepository,
    private val commonRepository: CommonRepository,
) : BaseViewModel() {
    val rspSendSmsLD = MutableLiveData<SimpleApiResponse>()
    fun reqSendSms(phone: String) = viewModelScope.launch {
        // onCompletion sits before catch, so it also runs on failure and the loading flag is
        // cleared before the error is posted.
        commonRepository.httpSendSmsCode(phone)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { ex -> rspSendSmsLD.postValue(ex.toSimpleApiResponse()) }
            .collect { rspSendSmsLD.postValue(it) }
    }

    val rspAddAccountLD = MutableLiveData<SimpleApiResponse>()
    fun reqAddAccount(nickName: String, userName: String, smsCode: String) =
        viewModelScope.launch {
            // The repository takes userName before nickName, the reverse of this method's
            // parameter order.
            zpRepository.httpAddCompanyUser(userName, nickName, smsCode)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { ex -> rspAddAccountLD.postValue(ex.toSimpleApiResponse()) }
                .collect { rspAddAccountLD.postValue(it) }
        }

    val rspUpdateAccountLD = MutableLiveData<SimpleApiResponse>()
    fun reqUpdateAccount(oldPhone: String, newPhone: String, smsCode: String) =
        viewModelScope.launch {
            // Passes oldPhone, newPhone and smsCode in the order this method receives them.
            zpRepository.httpUpdateCompanyUser(oldPhone, newPhone, smsCode)
                .onStart { loadingLD.postValue(true) }
                .onCompletion { loadingLD.postValue(false) }
                .catch { ex -> rspUpdateAccountLD.postValue(ex.toSimpleApiResponse()) }
                .collect {  rspUpdateAccountLD.postValue(it) }
        }
}
