/*
 * Runs the requests a job-seeker detail screen needs as coroutines in viewModelScope: loading the
 * seeker, collecting them, logging a view, starting chat or phone contact, shielding, and fetching
 * a chat custom message. Each method collects a ZpRepository flow and posts every emitted value to
 * its own LiveData. A thrown error becomes a response object that is posted to that same LiveData,
 * so observers handle success and failure in one place. Loading the detail toggles loadingLD, and
 * contact, shield and message requests toggle actionLoadingLD.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SeekerDetailVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {

    /**
     * Each of these LiveData is fed only by its matching req method. Because postValue is used, a
     * value posted twice before the main thread runs keeps only the latest.
     */
    val rspJobSeekersLD = MutableLiveData<ApiResponse<SeekersEntity>>()
    val rspCollectSeekerLD = MutableLiveData<SimpleApiResponse>()
    val rspCmpInitiateCommunicatTIMLD = MutableLiveData<ApiResponse<String>>()
    val rspCmpInitiateCommunicatPhoneLD = MutableLiveData<ApiResponse<String>>()
    val rspAddShieldLD = MutableLiveData<SimpleApiResponse>()
    val rspChatCustomMessageLD = MutableLiveData<ApiResponse<CustomJobWantMessage>>()

    /**
     * Returns the launched Job, so the caller can cancel it. With no current company, comId is
     * sent as an empty string. onCompletion runs after both success and failure, so the loading
     * flag is reset even when catch handles an error.
     */
    fun reqGetJobSeekersById(intentionsId: String, seekerId: String, positionsId: String) = viewModelScope.launch {
        // 公司编号
        val comId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        zpRepository.httpGetJobSeekerDetailsByPosition(intentionsId, seekerId, comId, positionsId)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { throwable -> rspJobSeekersLD.postValue(throwable.toApiResponse()) }
            .collect { rspJobSeekersLD.postValue(it) }
    }

    fun reqCollectSeeker(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        collectStatus: String
    ) = viewModelScope.launch {
        // 公司编号
        val comId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        // The fixed "5" goes in the fourth argument position. The company id comes from
        // BasicDataProxy, as in reqGetJobSeekersById. No loading flag is toggled here.
        zpRepository.httpCollectSeekersOrJob(
            seekerId,
            positionsId,
            intentionsId,
            "5",
            comId,
            collectStatus
        )
            .catch { throwable -> rspCollectSeekerLD.postValue(throwable.toSimpleApiResponse()) }
            .collect { rspCollectSeekerLD.postValue(it) }
    }

    /**
     * 老板查看了牛人简历
     */
    fun reqBossLookSeeker(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String
    ) = viewModelScope.launch {
        // 公司编号
        val comId = BasicDataProxy.getCurrentCompanyInfo()?.id ?: ""
        // Fire-and-forget: errors are swallowed by the empty catch, and emitted values are
        // discarded, so the caller gets no signal that the record was written.
        zpRepository.httpAddActionRecord(seekerId, positionsId, intentionsId, source, comId)
            .catch { }
            .collect {
            }
    }

    fun reqCmpInitiateCommunicationTIM(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ) = viewModelScope.launch {
        // Unlike the methods above, comId comes from the caller and is not read from
        // BasicDataProxy. onStart and onCompletion wrap actionLoadingLD around the request.
        zpRepository.httpCompanyInitiateCommunicationTIM(
            seekerId, positionsId, intentionsId, source, comId
        ).onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { throwable ->
                rspCmpInitiateCommunicatTIMLD.postValue(throwable.toApiResponse())
            }
            .collect {
                // The same LiveData gets both this value and the converted error from catch, so
                // observers must check the response itself.
                rspCmpInitiateCommunicatTIMLD.postValue(it)
            }
    }

    fun reqCmpInitiateCommunicationPhone(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ) = viewModelScope.launch {
        // Mirrors reqCmpInitiateCommunicationTIM but calls the phone endpoint and reports to its
        // own LiveData. Both share actionLoadingLD, so running them together can clear the flag
        // while the other is still pending.
        zpRepository.httpCompanyInitiateCommunicationPhone(
            seekerId, positionsId, intentionsId, source, comId
        ).onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { throwable ->
                rspCmpInitiateCommunicatPhoneLD.postValue(throwable.toApiResponse())
            }
            .collect {
                rspCmpInitiateCommunicatPhoneLD.postValue(it)
            }
    }

    fun reqAddShield(
        associationId: String,
        shieldType: String
    ) = viewModelScope.launch {
        // Errors are converted with toSimpleApiResponse, matching the SimpleApiResponse type of
        // rspAddShieldLD.
        zpRepository.httpAddShield(associationId, shieldType)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { throwable -> rspAddShieldLD.postValue(throwable.toSimpleApiResponse()) }
            .collect { rspAddShieldLD.postValue(it) }
    }

    fun reqChatCustomMessage(
        positionsId: String,
        intentionsId: String
    ) = viewModelScope.launch {
        // Takes no seeker or company id, only the position and intention ids. The result type is
        // CustomJobWantMessage.
        zpRepository.httpGetChatCustomMessage(positionsId, intentionsId)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { throwable -> rspChatCustomMessageLD.postValue(throwable.toApiResponse()) }
            .collect { rspChatCustomMessageLD.postValue(it) }
    }

}
