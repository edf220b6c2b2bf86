/*
 * Sends an order number and a new vehicle plate to the repository and posts the reply to updateLD.
 * The loading flag is raised on start and cleared on completion. Failures are converted to a
 * SimpleApiResponse and delivered through the same LiveData, so success and error share one
 * observer.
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
 * 修改预约订单车牌
 */
class UpdateReserveOrderVM @Inject constructor(private val commonRepository: CommonRepository) : BaseViewModel() {

    val updateLD = MutableLiveData<SimpleApiResponse>()

    /**
     * postValue is used, so the update reaches observers on the main thread whichever dispatcher
     * collects the flow.
     */
    fun updateReserveOrder(orderSn: String, vehicleNumberPlate: String) = viewModelScope.launch {
        commonRepository.updateReserveOrder(orderSn, vehicleNumberPlate)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { updateLD.postValue(it.toSimpleApiResponse()) }
            .collect { updateLD.postValue(it) }
    }
}
