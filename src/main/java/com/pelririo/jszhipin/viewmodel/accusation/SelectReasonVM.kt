/*
 * Loads the accusation reason options from the system dictionary through ApiService and posts the
 * result to rspGetReasonListLD. Each reqGetReasonList call launches one request in viewModelScope,
 * and an exception is converted to an ApiResponse and posted to the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.accusation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectReasonVM @Inject constructor(private val apiService: ApiService) : BaseViewModel() {

    val rspGetReasonListLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    /**
     * 获取举报类型
     */
    fun reqGetReasonList(): Job = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            val response = apiService.apiGetSysDictDataList("app_accusation_reason")
            rspGetReasonListLD.postValue(response)
        } catch (e: Exception) {
            rspGetReasonListLD.postValue(e.toApiResponse())
        } finally {
            // Runs whether the request succeeds or throws, so the loading flag set at the start is
            // cleared on both paths.
            loadingLD.postValue(false)
        }
    }
}
