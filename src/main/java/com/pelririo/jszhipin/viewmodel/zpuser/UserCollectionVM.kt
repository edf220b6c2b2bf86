/*
 * Loads the current seeker's collected job positions page by page into LiveData; the repository
 * flow's response, or a caught error converted by toApiResponse, is posted to the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.zpuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserCollectionVM @Inject constructor(
        private val zpRepository: ZpRepository
) : BaseViewModel() {

    // 已收藏职位
    val rspCollectJobsLD = MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()


    // 获取收藏的职位列表
    fun reqGetCollectJobs(pageNum: Int) =
            viewModelScope.launch {
                // Without current seeker info, an empty id is used and the request is still sent.
                val seekersId = BasicDataProxy.getCurrentSeekersInfo()?.seekersId ?: ""
                zpRepository
                        .httpGetJobPositionsCollectList(seekersId, "1", "2", pageNum)
                        .onStart {
                            // Only page 1 shows the loading indicator, so loading pages 2, 3 and
                            // later does not show it.
                            if (pageNum == 1) loadingLD.postValue(true)
                        }.onCompletion {
                            // onCompletion also runs when the flow fails, so the indicator is
                            // cleared either way.
                            if (pageNum == 1) loadingLD.postValue(false)
                        }.catch {
                            rspCollectJobsLD.postValue(it.toApiResponse())
                        }
                        .collect { response ->
                            rspCollectJobsLD.postValue(response)
                        }
            }
}
