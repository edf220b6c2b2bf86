/*
 * Fetches one bill record by id from the wallet repository and posts it, wrapped in an
 * ApiResponse, to billDetailLD. Loading is on from start until completion, success or failure. An
 * exception is converted to an ApiResponse and posted to the same LiveData instead of cancelling
 * the coroutine.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.WalletRepository
import com.pelririo.jszhipin.entity.BillDetailEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 账单详情
 */
class BillDetailVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    val billDetailLD = MutableLiveData<ApiResponse<BillDetailEntity>>()

    /**
     * The recordId is passed to the repository unchanged, without checks for empty values.
     */
    fun getBillDetail(recordId: String) = viewModelScope.launch {
        walletRepository.httpGetBillDetail(recordId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { billDetailLD.postValue(it.toApiResponse()) }
            .collect { billDetailLD.postValue(it) }
    }
}
