/*
 * Loads pages of collected seekers for the current company from ZpRepository and posts each page,
 * or the converted error, to rspCollectSeekersLD for the UI to observe. The request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class BossCollectionVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {

    val rspCollectSeekersLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()

    fun reqGetCollectSeekers(pageNum: Int) = viewModelScope.launch {
        // With no current company info the request still goes out, using an empty id.
        val companyId = BasicDataProxy.currentCompanyInfo?.id ?: ""
        // Only a first-page request toggles loadingLD, so page 1 shows the loading state while
        // pages 2 and later load without it.
        zpRepository.httpGetCollectSeekersList(
            companyId,
            pageNum,
        )
            .onStart { if (pageNum == 1) loadingLD.postValue(true) }
            .onCompletion { if (pageNum == 1) loadingLD.postValue(false) }
            .catch {
                rspCollectSeekersLD.postValue(it.toApiResponse())
            }
            .collect { rspCollectSeekersLD.postValue(it) }
    }

}
