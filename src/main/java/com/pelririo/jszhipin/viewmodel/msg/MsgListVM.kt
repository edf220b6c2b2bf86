/*
 * Serves the message category screen from two sources. reqGetMessageNew fetches the latest message
 * of each category from the server and posts the result, or a converted error, to rspMessageNewLD.
 * countJPushUnReadMsgNum counts unread local messages for the current user in each of four stype
 * values and posts the per-category counts and their total. updateReadByStype marks one category
 * as read in the local database. Database work runs on the IO dispatcher, and login state decides
 * whether the local data is touched at all.
 */
package com.pelririo.jszhipin.viewmodel.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.local.AppDatabase
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.JPushUnReadMsgNum
import com.pelririo.jszhipin.entity.RemoteMsgListEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 推送消息分类列表：每类最新一条（服务端）与本地未读数（stype "0" 系统、"4"、"5"、"6"）
 */
class MsgListVM @Inject constructor(
    private val apiService: ApiService,
    private val appDatabase: AppDatabase
) : BaseViewModel() {

    val rspMessageNewLD = MutableLiveData<ApiResponse<List<RemoteMsgListEntity>>>()

    fun reqGetMessageNew() = viewModelScope.launch {
        // flowOn moves only the upstream API call to IO; the onStart, onCompletion, catch and
        // collect steps run in viewModelScope.
        flow { emit(apiService.getMessageNew()) }.flowOn(Dispatchers.IO)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspMessageNewLD.postValue(it.toApiResponse()) }
            .collect { rspMessageNewLD.postValue(it) }
    }

    val unReadMsgNumLD = MutableLiveData<JPushUnReadMsgNum>()

    fun countJPushUnReadMsgNum() = viewModelScope.launch {
        try {
            if (!BasicDataProxy.isLogin()) {
                // When logged out, observers still get a value, with every count at zero, and no
                // database query runs.
                unReadMsgNumLD.postValue(JPushUnReadMsgNum(0, 0, 0, 0, 0))
                return@launch
            }
            // A missing user info or user id falls back to an empty id for the query.
            val userId = BasicDataProxy.currentUserInfo?.userId ?: ""
            val counts = withContext(Dispatchers.IO) {
                // The list order fixes the index of each count: 0 for "0", 1 for "4", 2 for "5", 3
                // for "6".
                listOf("0", "4", "5", "6").map { appDatabase.jpushMsgDao().countUnReadByStype(userId, it) }
            }
            // The first field is the total; for counts 2, 0, 1 and 3 it is 6, followed by the four
            // counts in list order.
            unReadMsgNumLD.postValue(JPushUnReadMsgNum(counts.sum(), counts[0], counts[1], counts[2], counts[3]))
        } catch (e: Exception) {
            // Any failure, such as a database error, posts all zeros rather than leaving the
            // previous value in place.
            unReadMsgNumLD.postValue(JPushUnReadMsgNum(0, 0, 0, 0, 0))
        }
    }

    fun updateReadByStype(stype: String) = viewModelScope.launch {
        if (BasicDataProxy.isLogin()) {
            val userId = BasicDataProxy.currentUserInfo?.userId ?: ""
            // Does nothing when logged out; the update runs on IO and posts no result.
            withContext(Dispatchers.IO) { appDatabase.jpushMsgDao().updateReadByStype(userId, stype) }
        }
    }
}
