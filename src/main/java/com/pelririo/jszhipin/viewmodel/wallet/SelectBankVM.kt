/*
 * Searches banks by a key string and posts each result, or its converted error, to bankListLD.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.WalletRepository
import com.pelririo.jszhipin.entity.BankSignPaEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 按名称搜索可签约银行
 */
class SelectBankVM @Inject constructor(private val walletRepository: WalletRepository) : BaseViewModel() {

    val bankListLD = MutableLiveData<ApiResponse<List<BankSignPaEntity>>>()

    /**
     * No loading state is posted here. Each call starts its own coroutine and posts whatever it
     * receives.
     */
    fun getBankList(key: String) = viewModelScope.launch {
        walletRepository.httpGetBankList(key)
            .catch { bankListLD.postValue(it.toApiResponse()) }
            .collect { bankListLD.postValue(it) }
    }
}
