/*
 * Requests an auth code reset for a username through the repository and posts the reply to
 * rspUpdateAuthCodeTo5LD. While the flow runs, the base class loading flag is true. An exception
 * does not escape the coroutine: it is converted to a SimpleApiResponse and posted to the same
 * LiveData.
 */
package com.pelririo.jszhipin.viewmodel.dev

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 重置账号验证码
 */
class UpdatePhoneVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val rspUpdateAuthCodeTo5LD = MutableLiveData<SimpleApiResponse>()

    /**
     * Calling again while a request is in flight starts a second independent request; both replies
     * are posted in arrival order.
     */
    fun reqUpdateAuthCodeTo5(username: String) = viewModelScope.launch {
        commonRepository.updateAuthCodeTo5(username)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspUpdateAuthCodeTo5LD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateAuthCodeTo5LD.postValue(it) }
    }
}
