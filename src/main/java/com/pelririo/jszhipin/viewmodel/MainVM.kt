/*
 * Serves the main screen by sending requests through two repositories and reading the local
 * push-message table, then posting each result to its own MutableLiveData for observers. Each
 * request starts a coroutine in viewModelScope, collects a repository Flow and posts every emitted
 * response. Any error in the flow becomes a posted null, so observers must treat null as failure.
 * Login state, company id, seeker id and app mode are read from BasicDataProxy when each call
 * runs, not passed in.
 */
package com.pelririo.jszhipin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.local.AppDatabase
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.AppVersionEntity
import com.pelririo.jszhipin.entity.JPushMsgEntity
import com.pelririo.jszhipin.entity.JPushUnReadMsgNum
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The dependencies are injected. appDatabase is used only for its push-message DAO.
 */
class MainVM @Inject constructor(private val commonRepository: CommonRepository,
                                 private val appDatabase: AppDatabase,
                                 private val zpRepository: ZpRepository) : BaseViewModel() {
    /**
     * Holds the raw version response, or null when the request flow threw.
     */
    val rspAppVersionInfoLD = MutableLiveData<ApiResponse<AppVersionEntity>>()

    val rspUpdateRegistrationIdLD = MutableLiveData<SimpleApiResponse>()

    /**
     * Set to true only when the insert result is non-empty. Set to false when logged out or on any
     * exception.
     */
    val saveJPushMessageLD = MutableLiveData<Boolean>()
    /**
     * Set to all zeros when logged out or on any exception, so observers always receive a full
     * count object.
     */
    val jPushUnReadMsgNumLD = MutableLiveData<JPushUnReadMsgNum>()

    val rspSearchBySeekersLD = MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()
    val rspGetJobPositionsListLD=MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()
    val rspJobIntentionsListLD=MutableLiveData<ApiResponse<List<SeekerIntentionEntity>>>()
    val rspSearchBySeekersUserLD=MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()
    val rspUserInfoLD=MutableLiveData<ApiResponse<UserInfoResponse>>()
    val rspUserInfoUpdateSuccessLD=MutableLiveData<Boolean>()
    val rspPersonalCenterBossLD=MutableLiveData<ApiResponse<MembershipVipResponse>>()
    val rspPersonalCenterUserLD=MutableLiveData<ApiResponse<MembershipVipResponse>>()
    val rspAddShieldLD=MutableLiveData<SimpleApiResponse>()


    /**
     * 检查新版本更新
     */
    fun reqGetNewVersion() = viewModelScope.launch {
        // postValue lets the flow emit from any thread. catch sits before collect, so it handles
        // only upstream errors. An exception thrown inside the collect lambda is not caught here.
        commonRepository.httpGetNewVersion()
                .catch { rspAppVersionInfoLD.postValue(null) }
                .collect { rspAppVersionInfoLD.postValue(it) }
    }

    /**
     * 推送更新registrationId
     */
    fun reqUpdateRegistrationId(registrationId: String) = viewModelScope.launch {
        commonRepository.httpUpdateRegistrationId(registrationId)
                .catch { rspUpdateRegistrationIdLD.postValue(null) }
                .collect { rspUpdateRegistrationIdLD.postValue(it) }
    }

    /**
     * 保存推送消息
     */
    fun saveJPushMessage(id: String, stype: String) = viewModelScope.launch {
        try {
            // A logged-out user stores nothing. The caller still gets an answer, false.
            if (!BasicDataProxy.isLogin()) {
                saveJPushMessageLD.postValue(false)
                return@launch
            }

            // The user id falls back to an empty string when no user info is loaded. The row is
            // stored under that blank id.
            val result = appDatabase.jpushMsgDao().insert(JPushMsgEntity(
                    id,
                    stype,
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "0"
            ))
            saveJPushMessageLD.postValue(result.isNotEmpty())
        } catch (e: Exception) {
            // Database failures are reported as false and do not propagate out of the coroutine.
            saveJPushMessageLD.postValue(false)
        }
    }

    /**
     * 统计未读推送消息数量
     */
    fun countJPushUnReadMsgNum() = viewModelScope.launch {
        try {
            if (!BasicDataProxy.isLogin()) {
                jPushUnReadMsgNumLD.postValue(JPushUnReadMsgNum(0, 0, 0, 0, 0))
                return@launch
            }
            // Runs four separate queries for stype codes 0, 4, 5 and 6, in sequence, for the same
            // user id.
            val resultWaitOrder = appDatabase.jpushMsgDao().countUnReadByStype(
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "0")
            val resultFinishOrder = appDatabase.jpushMsgDao().countUnReadByStype(
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "4")
            val resultRefundOrder = appDatabase.jpushMsgDao().countUnReadByStype(
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "5")
            val resultRechargeRecord = appDatabase.jpushMsgDao().countUnReadByStype(
                    BasicDataProxy.currentUserInfo?.userId ?: "",
                    "6")
            // The total is the sum of the four counts and is passed first. For example, counts 2,
            // 0, 1, 3 give total 6, followed by 2, 0, 1, 3.
            jPushUnReadMsgNumLD.postValue(JPushUnReadMsgNum(
                    resultWaitOrder + resultFinishOrder + resultRefundOrder + resultRechargeRecord,
                    resultWaitOrder,
                    resultFinishOrder,
                    resultRefundOrder,
                    resultRechargeRecord))
        } catch (e: Exception) {
            // One failed query discards all counts already read, including ones that succeeded.
            jPushUnReadMsgNumLD.postValue(JPushUnReadMsgNum(0, 0, 0, 0, 0))
        }
    }

    fun reqSearchBySeekers(positionsId:String, jobTitle:String, type:String, seekersLocationCity:String, pageNum:Int) = viewModelScope.launch {
        // The loader is shown only for page 1, so later pages don't flash a spinner. onCompletion
        // also runs when the flow fails, so the spinner is dismissed before catch posts null.
        zpRepository.httpSearchBySeekers(positionsId,jobTitle,type,seekersLocationCity,pageNum)
            .onStart { if (pageNum == 1) showLoading() }
            .onCompletion { if (pageNum == 1) dismissLoading() }
            .catch { rspSearchBySeekersLD.postValue(null) }
            .collect { rspSearchBySeekersLD.postValue(it) }
    }

    fun reqGetJobPositionsList() = viewModelScope.launch {
        // The company id falls back to an empty string when no company info is loaded.
        zpRepository.httpGetJobPositionsList("1",BasicDataProxy.currentCompanyInfo?.id?:"")
            .catch { rspGetJobPositionsListLD.postValue(null) }
            .collect { rspGetJobPositionsListLD.postValue(it) }
    }

    fun reqGetJobIntentionsList() = viewModelScope.launch {
            // The seeker id falls back to an empty string when no seeker info is loaded.
            zpRepository.httpGetJobIntentionsList(BasicDataProxy.currentSeekersInfo?.seekersId?:"")
                .catch { rspJobIntentionsListLD.postValue(null) }
                .collect { rspJobIntentionsListLD.postValue(it) }
    }

    fun reqSearchBySeekersUser(jobTitle:String?, type:String, intentionsId:String?, locationCity:String?, userLongitude:String?, userLatitude:String?, pageNum:Int) = viewModelScope.launch {
            // Unlike the other calls, the seeker id is passed through as nullable, with no
            // empty-string fallback. Loading is handled the same way as in reqSearchBySeekers.
            zpRepository.httpSearchBySeekersUser(BasicDataProxy.currentSeekersInfo?.seekersId,jobTitle,type,intentionsId,locationCity,userLongitude,userLatitude,pageNum)
                .onStart { if (pageNum == 1) showLoading() }
                .onCompletion { if (pageNum == 1) dismissLoading() }
                .catch { rspSearchBySeekersUserLD.postValue(null) }
                .collect { rspSearchBySeekersUserLD.postValue(it) }
    }

    /**
     * The loader wraps every call here, not just the first page. The app mode is sent in its
     * toString form.
     */
    fun reqGetUserInfo() = viewModelScope.launch {
        //获取用户信息，分为boss和求职版
        zpRepository.httpGetUserInfo(BasicDataProxy.currentAppMode.toString())
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { rspUserInfoLD.postValue(null) }
            .collect { rspUserInfoLD.postValue(it) }
    }

    fun reqGetPersonalCenterBoss() = viewModelScope.launch {
        // Uses the company id, while reqGetPersonalCenterUser uses the seeker id. Each posts to
        // its own LiveData.
        zpRepository.httpGetPersonalCenterBoss(BasicDataProxy.currentCompanyInfo?.id?:"")
            .catch { rspPersonalCenterBossLD.postValue(null) }
            .collect { rspPersonalCenterBossLD.postValue(it) }
    }

    fun reqGetPersonalCenterUser() = viewModelScope.launch {
        zpRepository.httpGetPersonalCenterUser(BasicDataProxy.currentSeekersInfo?.seekersId?:"")
            .catch { rspPersonalCenterUserLD.postValue(null) }
            .collect { rspPersonalCenterUserLD.postValue(it) }
    }

    //加入黑名单
    fun reqAddShield(associationId:String,shieldType:String) = viewModelScope.launch {
        // The spinner is shown for the whole request and dismissed on success or failure. A
        // failure posts null.
        zpRepository.httpAddShield(associationId,shieldType)
            .onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { rspAddShieldLD.postValue(null) }
            .collect { rspAddShieldLD.postValue(it) }
    }



}
