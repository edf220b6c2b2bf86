/*
 * Loads one page of complaint and claim records for an ID card number and order status, and posts
 * each page, or a converted error, to serviceResultLD. The loading indicator is shown only for the
 * first page.
 */
package com.pelririo.jszhipin.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.WaybillRepository
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 服务结果（运单投诉/理赔）列表
 */
class ServiceResultVM @Inject constructor(private val waybillRepository: WaybillRepository) : BaseViewModel() {

    val serviceResultLD = MutableLiveData<ApiResponse<PagingList<WaybillOrderDisputeEntity>>>()

    // 每页 20 条
    fun getServiceResultList(idCardNum: String, orderStatus: String, pageNum: Int) = viewModelScope.launch {
        // Only pageNum 1 toggles loading, so a page 2 request loads without the indicator. Every
        // page, whatever its number, is posted to the same LiveData.
        waybillRepository.getWaybillOrderDisputeList(idCardNum, orderStatus, pageNum, 20)
            .onStart { if (pageNum == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageNum == 1) loadingLD.postValue(false) }
            .catch { serviceResultLD.postValue(it.toApiResponse()) }
            .collect { serviceResultLD.postValue(it) }
    }
}
