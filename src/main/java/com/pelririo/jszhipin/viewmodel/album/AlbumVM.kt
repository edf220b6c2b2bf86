/*
 * Exposes company album operations to the UI: it lists albums, adds, renames, deletes, and selects
 * or deselects them. Each request method launches a coroutine in viewModelScope and collects a
 * flow from zpRepository. Loading state is posted when the flow starts and cleared when it
 * completes. Each response, or a thrown exception converted to the same response type, is then
 * posted to that operation's own LiveData. The list query drives loadingLD and the four mutations
 * drive actionLoadingLD, and every method returns its Job so callers can cancel it.
 */
package com.pelririo.jszhipin.viewmodel.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AlbumVM @Inject constructor(
    private  val apiService: ApiService,
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    // 结果返回LiveData

    val rspGetAlbumListLD = MutableLiveData<ApiResponse<PagingList<CmpAlbumEntity>>>()
    /**
     * Each mutation has a separate LiveData, so observers can tell which operation a result
     * belongs to. postValue hands values to the main thread, so if two posts land before dispatch,
     * only the later one is delivered.
     */
    val rspAddCompanyAlbumLD = MutableLiveData<SimpleApiResponse>()
    val rspUpdateCompanyAlbumLD = MutableLiveData<SimpleApiResponse>()
    val rspDelCompanyAlbumLD = MutableLiveData<SimpleApiResponse>()
    val rspSetAlbumSelectedLD = MutableLiveData<SimpleApiResponse>()


    /**
     * 查询相册
     */
    fun reqGetAlbumList(comId: String): Job = viewModelScope.launch {
        // The page argument is fixed at 1. onCompletion sits upstream of catch, so loading is
        // cleared on failure as well as success. catch only handles exceptions from upstream of
        // it, not ones thrown inside collect.
        zpRepository.httpGetCompanyAlbumList(comId, 1)
            .onStart { loadingLD.postValue(true) }  // 显示加载
            .onCompletion { loadingLD.postValue(false) } // 隐藏加载
            .catch { e -> rspGetAlbumListLD.postValue(e.toApiResponse()) }  // 捕获异常并转换为 ApiResponse
            .collect { response -> rspGetAlbumListLD.postValue(response) } // 将结果设置到 LiveData
    }

    /**
     * 添加企业相册
     */

    fun reqAddCompanyAlbum(entity: CmpAlbumEntity): Job = viewModelScope.launch {
        // This uses the same operator order as the list query, but it toggles actionLoadingLD,
        // which keeps mutation progress separate from the list's loading state.
        zpRepository.httpAddCompanyAlbum(entity)
            .onStart { actionLoadingLD.postValue(true) }  // 显示操作加载
            .onCompletion { actionLoadingLD.postValue(false) } // 隐藏操作加载
            .catch { e -> rspAddCompanyAlbumLD.postValue(e.toSimpleApiResponse()) }  // 捕获异常并转换为 SimpleApiResponse
            .collect { response -> rspAddCompanyAlbumLD.postValue(response) } // 将结果设置到 LiveData
    }

    /**
     * 更新相册名称
     */

    fun reqUpdateCompanyAlbum(albumId: String, name: String): Job = viewModelScope.launch {
        zpRepository.httpUpdateCompanyAlbum(albumId, name)
            .onStart { actionLoadingLD.postValue(true) }  // 显示操作加载
            .onCompletion { actionLoadingLD.postValue(false) } // 隐藏操作加载
            .catch { e -> rspUpdateCompanyAlbumLD.postValue(e.toSimpleApiResponse()) }  // 捕获异常并转换为 SimpleApiResponse
            .collect { response -> rspUpdateCompanyAlbumLD.postValue(response) } // 将结果设置到 LiveData
    }

    /**
     * 删除企业相册
     */

    fun reqDelCompanyAlbum(albumId: String): Job = viewModelScope.launch {
        zpRepository.httpDelCompanyAlbum(albumId)
            .onStart { actionLoadingLD.postValue(true) }  // 显示操作加载
            .onCompletion { actionLoadingLD.postValue(false) } // 隐藏操作加载
            .catch { e -> rspDelCompanyAlbumLD.postValue(e.toSimpleApiResponse()) }  // 捕获异常并转换为 SimpleApiResponse
            .collect { response -> rspDelCompanyAlbumLD.postValue(response) } // 将结果设置到 LiveData
    }


    /**
     * 选中与取消选中相册
     */

    fun reqSetAlbumSelected(albumId: String, isSelected: Int): Job = viewModelScope.launch {
        // isSelected is passed to the repository unchanged as an Int, with no range check here.
        zpRepository.httpSetAlbumSelected(albumId, isSelected)
            .onStart { actionLoadingLD.postValue(true) }  // 显示操作加载
            .onCompletion { actionLoadingLD.postValue(false) } // 隐藏操作加载
            .catch { e -> rspSetAlbumSelectedLD.postValue(e.toSimpleApiResponse()) }  // 捕获异常并转换为 SimpleApiResponse
            .collect { response -> rspSetAlbumSelectedLD.postValue(response) } // 将结果设置到 LiveData
    }

}
