/*
 * Fetches the system dictionary entries of type cmp_auth_info and publishes them to observers
 * through LiveData, together with any failure. Callers start the request with reqDictDataAuthInfo.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.toApiResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class SmAuthDetailVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {
    /**
     * Holds either the repository's response or a failure converted by toApiResponse, so observers
     * handle both through one ApiResponse type.
     */
    val rspDictDataAuthInfoLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    /**
     * 获取认证的信息
     */
    fun reqDictDataAuthInfo() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList(
            "cmp_auth_info",
        ).catch {
            // Only upstream exceptions reach this point, and the flow then ends without calling
            // collect.
            rspDictDataAuthInfoLD.postValue(it.toApiResponse())
        }.collect {
            rspDictDataAuthInfoLD.postValue(it)
        }
    }
}
