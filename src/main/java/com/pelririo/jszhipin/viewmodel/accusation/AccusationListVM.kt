/*
 * Fetches one page of accusation records from ZpRepository as a flow and posts each emitted
 * ApiResponse to rspGetAccusationListLD for observers. The shared loadingLD from BaseViewModel is
 * toggled only when pageNum is 1, so later page loads run without the loading indicator.
 */
package com.pelririo.jszhipin.viewmodel.accusation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AccusationListVM @Inject constructor(
    private val zpRepository: ZpRepository,
) : BaseViewModel() {

    val rspGetAccusationListLD = MutableLiveData<ApiResponse<PagingList<AccusationEntity>>>()

    /**
     * 获取举报列表
     */
    fun reqGetAccusationList(pageNum: Int): Job = viewModelScope.launch {
        zpRepository.httpGetAccusationList(pageNum)
            .onStart {
                if (pageNum == 1) loadingLD.postValue(true)
            }
            .onCompletion {
                if (pageNum == 1) loadingLD.postValue(false)
            }
            .catch {
                // A thrown error is turned into an ApiResponse and posted to the same LiveData, so
                // observers handle success and failure through one stream.
                rspGetAccusationListLD.postValue(it.toApiResponse())
            }.collect {
                rspGetAccusationListLD.postValue(it)
            }

    }


}
