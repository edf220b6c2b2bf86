/*
 * Loads paged push-message logs from the repository and marks locally stored push messages as
 * read. reqGetCmsPushLogList collects a repository flow and shows loadingLD only while the first
 * page loads. Its results and its errors, turned into ApiResponse values, both reach observers
 * through one LiveData. reqSetMsgReadByType changes the database only for a logged-in user.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.local.AppDatabase
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MsgPushListVM @Inject constructor(
    private val zpRepository: ZpRepository,
    private val appDatabase: AppDatabase
) : BaseViewModel() {
    val rspGetCmsPushLogListLD = MutableLiveData<ApiResponse<PagingList<PushMsgEntity>>>()
    fun reqGetCmsPushLogList(type: String, pageNum: Int): Job = viewModelScope.launch {
        zpRepository.httpGetCmsPushLogList(type, pageNum)
            .onStart {
                // Only the first page toggles loadingLD, so later pages such as pageNum 2 load
                // without showing the loading state.
                if (pageNum == 1) {
                    loadingLD.postValue(true)
                }
            }
            .onCompletion {
                if (pageNum == 1) {
                    loadingLD.postValue(false)
                }
            }
            .catch { ex ->
                rspGetCmsPushLogListLD.postValue(ex.toApiResponse())
            }
            .collect {
                // Successes and caught failures both arrive here as ApiResponse values, so
                // observers tell them apart by the response.
                rspGetCmsPushLogListLD.postValue(it)
            }
    }

    val rspSetMsgReadByTypeLD = MutableLiveData<Boolean>()
    fun reqSetMsgReadByType(type: String) = viewModelScope.launch {
        try {
            if (BasicDataProxy.isLogin()) {
                // When no user info is available, the update runs with an empty userId.
                val userId = BasicDataProxy.getCurrentUserInfo()?.userId ?: ""
                appDatabase.jpushMsgDao().updateReadByStype(userId, type)
            }
        } catch (ex: java.lang.Exception) {
            // failures are ignored; the result is reported as done either way
        } finally {
            rspSetMsgReadByTypeLD.postValue(true)
        }

    }

}
