/*
 * Loads one page of job seekers who viewed the current company's profile and posts it to a
 * LiveData. The repository flow is collected in the view model's scope, and failures are posted to
 * the same LiveData as responses, so observers handle both cases in one place.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class WhoWatchMeBossVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    val rspWhoLookMeListLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()

    /**
     * boss查看谁看过我的列表
     * @param viewStatus 查看状态
     */
    fun httpGetWhoLookMeBoss(viewStatus: String, pageNum: Int): Job {
        // The returned Job lets the caller cancel the request.
        return viewModelScope.launch {
            // With no current company the request still goes out, with an empty id.
            val companyId = BasicDataProxy.currentCompanyInfo?.id ?: ""
            zpRepository.httpGetProfileViewersBoss(
                companyId, viewStatus, "6", pageNum
            ).onStart {
                // Only the first page toggles the shared loading indicator. onCompletion runs
                // after success or failure, so the indicator is cleared either way.
                if (pageNum == 1) loadingLD.postValue(true)
            }.onCompletion {
                if (pageNum == 1) loadingLD.postValue(false)
            }.catch {
                // The error is converted by toApiResponse, so observers see a single type.
                rspWhoLookMeListLD.postValue(it.toApiResponse())
            }.collect { response ->
                rspWhoLookMeListLD.postValue(response)
            }
        }
    }
}
