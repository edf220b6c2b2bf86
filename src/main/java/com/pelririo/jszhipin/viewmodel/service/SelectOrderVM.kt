/*
 * Loads one page of orders for a driver's ID card number and order status from WaybillRepository's
 * flow, 20 orders per page. Each emitted page, or the converted error, is posted to
 * waybillOrderLD.
 */
package com.pelririo.jszhipin.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.WaybillRepository
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SelectOrderVM @Inject constructor(
    private val waybillRepository: WaybillRepository
) : BaseViewModel(){
    val waybillOrderLD = MutableLiveData<ApiResponse<PagingList<WaybillOrderEntity>>>()
    fun getOrderList(idCardNum: String, orderStatus : String, pageNum: Int) = viewModelScope.launch {
        // 20 is the page size. pageNum is passed through unchanged, so the caller tracks which
        // page comes next.
        waybillRepository.getOrderByDriverIdCardNumber(idCardNum,orderStatus,pageNum,20)
            .onStart {
                // Only the first page drives loadingLD. For example, pageNum = 2 leaves loadingLD
                // untouched both here and on completion.
                if (pageNum == 1) loadingLD.postValue(true)
            }
            .onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so loading is
                // cleared even when catch posts an error.
                if (pageNum == 1) loadingLD.postValue(false)
            }
            .catch { t ->
                waybillOrderLD.postValue(t.toApiResponse())
            }.collect { data ->
                waybillOrderLD.postValue(data)
            }
    }
}
