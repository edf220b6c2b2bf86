/*
 * Exposes three remote notification-setting calls to a screen: one fetch of a MsgPushEntity and
 * two updates that take an on/off flag. Each method launches in viewModelScope, collects a
 * CommonRepository flow, sets the shared actionLoadingLD around it, and posts either the result or
 * the converted exception to its own LiveData.
 */
package com.pelririo.jszhipin.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.MsgPushEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NotifySettingVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {
    /**
     * Carries the fetched settings, or the failure converted by toApiResponse; the two fields
     * below carry the SimpleApiResponse results of the updates.
     */
    val rspGetIsPushMessageLD = MutableLiveData<ApiResponse<MsgPushEntity>>()
    val rspUpdateIsTextMessageLD = MutableLiveData<SimpleApiResponse>()
    val rspUpdateIsWxPushLD = MutableLiveData<SimpleApiResponse>()

    fun reqAppVersionInfo(): Job = viewModelScope.launch {
        // onCompletion sits before catch, so it also runs when the flow fails and the loading flag
        // is cleared either way; catch then turns the upstream exception into a response instead
        // of letting it cancel the job.
        commonRepository.httpGetIsPushMessage()
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspGetIsPushMessageLD.postValue(it.toApiResponse()) }
            .collect { rspGetIsPushMessageLD.postValue(it) }
    }

    fun reqUpdateIsTextMessage(isOpen: Boolean): Job = viewModelScope.launch {
        commonRepository.httpUpdateIsTextMessage(isOpen)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUpdateIsTextMessageLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateIsTextMessageLD.postValue(it) }
    }

    fun reqUpdateIsWxPush(isOpen: Boolean): Job = viewModelScope.launch {
        commonRepository.httpUpdateIsWxPush(isOpen)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUpdateIsWxPushLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateIsWxPushLD.postValue(it) }
    }
}
