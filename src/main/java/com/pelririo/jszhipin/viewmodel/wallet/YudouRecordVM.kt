/*
 * Loads one page of Yudou records of a given type from ZpRepository into rspGetYudouRecordLD as a
 * PagingList. Thrown errors are converted by toApiResponse and posted to the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 娱豆明细
 */
class YudouRecordVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {

    val rspGetYudouRecordLD = MutableLiveData<ApiResponse<PagingList<YudouRecordEntity>>>()

    /**
     * The type string is passed through untouched. Only pageNum 1 toggles loadingLD, and
     * onCompletion resets it after success or failure.
     */
    fun reqGetYudouRecord(type: String, pageNum: Int) = viewModelScope.launch {
        zpRepository.httpGetYudouRecord(type, pageNum)
            .onStart { if (pageNum == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageNum == 1) loadingLD.postValue(false) }
            .catch { rspGetYudouRecordLD.postValue(it.toApiResponse()) }
            .collect { rspGetYudouRecordLD.postValue(it) }
    }
}
