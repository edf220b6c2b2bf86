/*
 * Requests the system dictionary entries of type "cmp_auth_info" from CommonRepository in
 * viewModelScope and posts the result to rspDictDataAuthInfoLD.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.toApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SmAuthConfirmVM @Inject constructor(private val commonRepository: CommonRepository) :
    BaseViewModel() {

    val rspDictDataAuthInfoLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    fun reqDictDataAuthInfo() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList("cmp_auth_info")
            .catch {
                // A failed flow is turned into an ApiResponse and posted to the same LiveData, so
                // observers read success and failure from one place; no loading state is set here.
                rspDictDataAuthInfoLD.postValue(it.toApiResponse())
            }
            .collect { rspDictDataAuthInfoLD.postValue(it) }
    }

}
