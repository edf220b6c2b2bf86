/*
 * Requests a change-auth code for a phone number by collecting the repository's flow and posting
 * each emitted response to changeAuthLD. An upstream error becomes an error response on the same
 * LiveData. loadingLD rises when collection starts and falls on completion, whether normal or
 * failed.
 */
package com.pelririo.jszhipin.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.util.toSimpleApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangeAuthVM @Inject constructor(
    private val commonRepository: CommonRepository,
) : BaseViewModel() {

    val changeAuthLD = MutableLiveData<SimpleApiResponse>()

    fun changeAuthCode(phone: String) = viewModelScope.launch {
        // Because catch comes after onCompletion, loading is cleared even when the flow fails.
        commonRepository.changeAuth(phone)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { changeAuthLD.postValue(it.toSimpleApiResponse()) }
            .collect {
                changeAuthLD.postValue(it)
            }
    }
}
