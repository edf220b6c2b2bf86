/*
 * Asks the repository to change a driver's username from an old value to a new one, and posts the
 * reply to rspUpdateDriverUserNameLD. The shared loading flag is set on start and cleared on
 * completion, whether the flow succeeds or fails. Any exception becomes a SimpleApiResponse posted
 * to the same LiveData, so observers get success and failure from one source.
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
 * 更换司机账号（手机号）
 */
class ChangeDriverVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val rspUpdateDriverUserNameLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Each call starts a separate coroutine in viewModelScope, cancelled when the view model is
     * cleared.
     */
    fun reqUpdateDriverUserName(oldUserName: String, newUsername: String) = viewModelScope.launch {
        commonRepository.updateDriverUserName(oldUserName, newUsername)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspUpdateDriverUserNameLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateDriverUserNameLD.postValue(it) }
    }
}
