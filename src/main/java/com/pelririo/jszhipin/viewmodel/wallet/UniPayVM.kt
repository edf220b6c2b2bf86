/*
 * Runs wallet payment and user-info requests through ZpRepository inside viewModelScope and
 * publishes each result to its own LiveData. Each request collects a Flow, and any exception
 * caught upstream is converted into the same response type and posted to the same LiveData, so
 * observers get success and failure on one channel. Order placement and the three package
 * purchases also toggle the inherited actionLoadingLD; fetching user info does not. Every call
 * launches a new coroutine, so repeated calls are neither deduplicated nor cancelled.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.AliPayEntity
import com.pelririo.jszhipin.entity.WxPayEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UniPayVM @Inject constructor(private val zpRepository: ZpRepository) :
    BaseViewModel() {

    /**
     * 测试 支付
     */
    val testPayLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 测试 支付
     * @param userId 用户 id
     * @param plansId 充值金额id
     * @param comId 企业 id
     *
     */
    fun testPay(userId: String, plansId: String, comId: String) =
        viewModelScope.launch {
            // onCompletion runs after both normal completion and failure, so the loading flag is
            // cleared even when catch handles an error. Because catch sits below onStart and
            // onCompletion, it also handles exceptions thrown from them, but not exceptions thrown
            // inside collect.
            zpRepository.httpPurchasePlaceOrder(userId, plansId, comId)
                .onStart { actionLoadingLD.postValue(true) }
                .onCompletion { actionLoadingLD.postValue(false) }
                .catch { testPayLD.postValue(it.toSimpleApiResponse()) }
                .collect { testPayLD.postValue(it) }
        }

    /**
     * 获取用户信息
     */
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()


    /**
     * 获取用户信息
     */
    fun reqGetUserInfo() = viewModelScope.launch {
        // The current app mode is read each time the request is made, so a mode switch affects the
        // next call.
        val appMode = BasicDataProxy.getCurrentAppMode().toString()
        // This request shows no loading state; only the result LiveData changes.
        zpRepository.httpGetUserInfo(appMode)
            .catch {
                rspUserInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspUserInfoLD.postValue(it)
            }
    }


    /**
     * 充值回调结果
     */
    val rspPurchasePackageWxPayLD = MutableLiveData<ApiResponse<WxPayEntity>>()

    /**
     * 充值回调结果
     * @param plansId 充值id
     */
    fun reqPurchasePackageWxPay(plansId: String, pulseNum: Int) = viewModelScope.launch {
        zpRepository.httpPurchasePackageWxPay(plansId, pulseNum)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                // The Throwable is wrapped as ApiResponse<WxPayEntity> so the observer handles one
                // type for both outcomes.
                rspPurchasePackageWxPayLD.postValue(it.toApiResponse())
            }
            .collect {
                rspPurchasePackageWxPayLD.postValue(it)
            }
    }


    /**
     * 充值回调结果
     */
    val rspPurchasePackageAlipayLD = MutableLiveData<ApiResponse<AliPayEntity>>()

    /**
     * 充值回调结果
     * @param plansId 充值id
     */
    fun reqPurchasePackageAlipay(plansId: String, pulseNum: Int) = viewModelScope.launch {
        zpRepository.httpPurchasePackageAlipay(plansId, pulseNum)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspPurchasePackageAlipayLD.postValue(it.toApiResponse())
            }
            .collect {
                rspPurchasePackageAlipayLD.postValue(it)
            }
    }

    /**
     * 鱼豆支付结果
     */
    val rspPurchasePackageYudouLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 鱼豆支付结果
     * @param plansId 充值id
     */
    fun reqPurchasePackageYudou(plansId: String, pulseNum: Int) = viewModelScope.launch {
        // The result is a SimpleApiResponse with no payload entity, unlike the WeChat and Alipay
        // variants.
        zpRepository.httpPurchasePackageYudou(plansId, pulseNum)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspPurchasePackageYudouLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                rspPurchasePackageYudouLD.postValue(it)
            }
    }

}
