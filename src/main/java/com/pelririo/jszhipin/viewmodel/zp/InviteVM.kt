/*
 * Runs the invite screen's three network requests, each launched in viewModelScope so it is
 * cancelled when the ViewModel is cleared. Each method collects a repository flow and posts into
 * its own LiveData either the emitted response or, on an exception, a response built from the
 * throwable, so observers read success and failure from one stream. Only the first two toggle the
 * inherited actionLoadingLD around the request.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.api.rsp.InviteInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteVM @Inject constructor(
    private val zpRepository: ZpRepository,
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * postValue keeps only the latest value if several are posted before the main thread delivers
     * them.
     */
    val rspGetInvitationInfoLD = MutableLiveData<ApiResponse<InviteInfoResponse>>()
    val rspSetReferralCodeLD = MutableLiveData<SimpleApiResponse>()
    val rspDictDataShareInfoLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    // 获取邀请信息
    fun reqGetInvitationInfo(suggestCode: String) = viewModelScope.launch {
        zpRepository.httpGetInvitationInfo(suggestCode)
            .onStart {
                actionLoadingLD.postValue(true)
            }
            .onCompletion {
                // onCompletion runs whether the flow ends normally or throws, so the loading flag
                // is cleared on both paths.
                actionLoadingLD.postValue(false)
            }
            .catch {
                // catch sits after onStart and onCompletion, so exceptions from the request or
                // those hooks become a failed response instead of crashing the coroutine.
                rspGetInvitationInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspGetInvitationInfoLD.postValue(it)
            }
    }

    // 设置推荐码
    fun reqSetReferralCode(userId: String, suggestCode: String) = viewModelScope.launch {
        zpRepository.httpSetReferralCode(userId, suggestCode)
            .onStart {
                actionLoadingLD.postValue(true)
            }
            .onCompletion {
                actionLoadingLD.postValue(false)
            }
            .catch {
                // The simple conversion matches this LiveData's SimpleApiResponse type.
                rspSetReferralCodeLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                rspSetReferralCodeLD.postValue(it)
            }
    }

    /**
     * 获取分享信息
     */
    fun reqDictDataShareInfo() = viewModelScope.launch {
        // Requests the dictionary entries under the fixed type key app_share_info.
        commonRepository.httpGetSysDictDataList("app_share_info")
            .catch {
                rspDictDataShareInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspDictDataShareInfoLD.postValue(it)
            }
    }
}
