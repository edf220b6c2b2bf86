/*
 * Fetches the bound bank cards for the recharge notes screen into bankListLD. Any thrown error is
 * converted into an ApiResponse and posted to the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.WalletRepository
import com.pelririo.jszhipin.entity.BankCardEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 充值说明：展示签约银行卡
 */
class RechargeVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    val bankListLD = MutableLiveData<ApiResponse<List<BankCardEntity>>>()

    /**
     * Shows the page-level loadingLD for the whole call. onCompletion hides it after success or
     * error alike.
     */
    fun getRechargeTips() = viewModelScope.launch {
        walletRepository.httpGetBindBankList()
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { bankListLD.postValue(it.toApiResponse()) }
            .collect { bankListLD.postValue(it) }
    }
}
