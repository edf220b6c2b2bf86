/*
 * Runs the login screen's network requests: each request method launches a coroutine in
 * viewModelScope that collects a repository Flow, sets the inherited loadingLD around it, and
 * posts either the emitted response or the caught error, converted by toApiResponse or
 * toSimpleApiResponse, to that request's own LiveData. Callers observe these LiveData fields for
 * results.
 */
package com.pelririo.jszhipin.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.entity.api.rsp.LoginResult
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginVM @Inject constructor(
    private val commonRepository: CommonRepository
) : BaseViewModel() {

  /**
   * A separate LiveData per request kind keeps SMS-code, SMS-login and WeChat-login results apart
   * for their observers.
   */
  val rspSendSmsLD = MutableLiveData<SimpleApiResponse>()
  val rspLoginLD = MutableLiveData<ApiResponse<LoginResult>>()
  val rspLoginWechatLD = MutableLiveData<ApiResponse<LoginResult>>()

  fun reqSendSms(phone: String): Job = viewModelScope.launch {
    commonRepository.httpSendSmsCode(phone)
        .onStart {
          loadingLD.postValue(true)
        }
        .onCompletion {
          loadingLD.postValue(false)
        }
        .catch {
          rspSendSmsLD.postValue(toSimpleApiResponse(it))
        }
        .collect {
          rspSendSmsLD.postValue(it)
        }
  }

  fun reqLogin(
    phone: String,
    smsCode: String,
    version: Long,
    rId: String,
    rName: String
  ): Job = viewModelScope.launch {
    commonRepository.httpLoginWithSms(phone, smsCode, version, rId, rName)
        .onStart {
          loadingLD.postValue(true)
        }
        .onCompletion {
          loadingLD.postValue(false)
        }
        .catch {
          it.printStackTrace()
          rspLoginLD.postValue(toApiResponse(it))
        }
        .collect {
          rspLoginLD.postValue(it)
        }
  }

  fun reqLoginWithWechat(openId: String, accessToken: String): Job = viewModelScope.launch {
    commonRepository.loginWithWechat(openId, accessToken)
        .onStart {
          loadingLD.postValue(true)
        }
        .onCompletion {
          loadingLD.postValue(false)
        }
        .catch {
          rspLoginWechatLD.postValue(toApiResponse(it))
        }
        .collect {
          rspLoginWechatLD.postValue(it)
        }
  }
}
