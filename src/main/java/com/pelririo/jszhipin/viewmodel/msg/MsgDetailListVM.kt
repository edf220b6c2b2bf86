/*
 * Loads the push messages of one type from the repository and posts the list, wrapped in an
 * ApiResponse, to msgListLD. The loading flag covers the whole request. Any exception becomes an
 * ApiResponse posted to the same LiveData, so the screen reads both data and errors from
 * msgListLD.
 */
package com.pelririo.jszhipin.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 某一类推送消息的列表
 */
class MsgDetailListVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val msgListLD = MutableLiveData<ApiResponse<List<PushMsgEntity>>>()

    fun getMessageListByType(type: String) = viewModelScope.launch {
        // The type string is passed through unchanged; its valid values are decided by the
        // repository.
        commonRepository.getMessageListByType(type)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { msgListLD.postValue(it.toApiResponse()) }
            .collect { msgListLD.postValue(it) }
    }
}
