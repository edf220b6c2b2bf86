/*
 * Fetches the newest app version through CommonRepository and publishes each result, success or
 * error, as an ApiResponse on one LiveData.
 */
package com.pelririo.jszhipin.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.AppVersionEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * Fed via postValue, which may be called off the main thread; posts arriving close together
     * may merge, leaving observers only the latest.
     */
    val appVersionLD = MutableLiveData<ApiResponse<AppVersionEntity>>()

    /**
     * 获取最新版本信息
     */
    fun getAppVersionInfo(): Job = viewModelScope.launch {
        // The catch step turns upstream errors into an ApiResponse, so failures reach observers
        // instead of ending the coroutine.
        commonRepository.httpGetNewVersion()
            .catch { e ->
                appVersionLD.postValue(e.toApiResponse())
            }
            .collect { apiResponse ->
                appVersionLD.postValue(apiResponse)
            }
    }

}
