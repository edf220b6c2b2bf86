/*
 * Loads one page of Wx bill records as a PagingList into billListLD. Thrown errors are converted
 * by toApiResponse and posted to the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.WalletRepository
import com.pelririo.jszhipin.entity.WxBillEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 微信账单列表
 */
class WxBillListVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    val billListLD = MutableLiveData<ApiResponse<PagingList<WxBillEntity>>>()

    /**
     * The full-page loading indicator is used only for page 1, so pageNum 2 loads without it.
     * onCompletion also clears the indicator after an error.
     */
    fun getBillList(pageNum: Int) = viewModelScope.launch {
        walletRepository.httpGetWxBillList(pageNum)
            .onStart { if (pageNum == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageNum == 1) loadingLD.postValue(false) }
            .catch { billListLD.postValue(it.toApiResponse()) }
            .collect { billListLD.postValue(it) }
    }
}
