/*
 * Sends a driver name, order number and waybill number to the repository to reset a waybill's
 * sign-off, and posts the reply to rspUpdateSignLD. Loading is shown from flow start to
 * completion. A thrown error is turned into a SimpleApiResponse and posted to the same LiveData,
 * so the observer handles errors as ordinary replies.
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
 * 重置运单签收
 */
class ResetSignVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val rspUpdateSignLD = MutableLiveData<SimpleApiResponse>()

    fun reqUpdateSign(driverName: String, orderSn: String, waybillSn: String) = viewModelScope.launch {
        // onCompletion runs before catch, so the loading flag is cleared even when the request
        // fails.
        commonRepository.updateSign(driverName, orderSn, waybillSn)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspUpdateSignLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateSignLD.postValue(it) }
    }
}
