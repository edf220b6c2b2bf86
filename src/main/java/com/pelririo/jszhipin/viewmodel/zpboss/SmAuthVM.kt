/*
 * Backs a company authentication screen with one request method and one LiveData per call. Each
 * req method launches a coroutine in viewModelScope, collects a repository flow or awaits an
 * ApiService call, and posts either the response or the thrown error, converted into the same
 * response type, to its own LiveData. All but the first method also switch the shared
 * actionLoadingLD from BaseViewModel on at the start and off at the end. The
 * letter-of-authorization submit first resolves every attached file to a remote URL, uploading
 * local files one at a time, then sends the comma-joined list.
 */
package com.pelririo.jszhipin.viewmodel.zpboss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the dependencies: the two repositories return flows, while ApiService is called
 * directly inside the submit coroutine.
 */
@HiltViewModel
class SmAuthVM @Inject constructor(
    private val apiService: ApiService,
    private val zpRepository: ZpRepository,
    private val commonRepository: CommonRepository
) : BaseViewModel() {

    //数据字典获取认证说明
    val rspDictDataAuthInfoLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()
    /**
     * Unlike reqReGetDictDataAuthInfo, this loads the same dictionary key without touching
     * actionLoadingLD, so the first load shows no loading state. The separate LiveData lets
     * observers tell a first load from a reload.
     */
    fun reqDictDataAuthInfo() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList("cmp_auth_info")
            .catch {
                // Converting the throwable here means observers receive failures through the same
                // LiveData and type as successes, and the coroutine ends without an uncaught
                // error.
                rspDictDataAuthInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspDictDataAuthInfoLD.postValue(it)
            }
    }

    //重新获取数据字典认证说明
    val rspReGetDictDataAuthInfoLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()
    fun reqReGetDictDataAuthInfo() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList("cmp_auth_info")
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspReGetDictDataAuthInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspReGetDictDataAuthInfoLD.postValue(it)
            }
    }

    //获取人脸认证链接
    val rspGetFaceAuthUrlLD = MutableLiveData<ApiResponse<String>>()
    fun reqGetFaceAuthUrl() = viewModelScope.launch {
        zpRepository.httpGetFaceAuthUrl()
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspGetFaceAuthUrlLD.postValue(it.toApiResponse())
            }
            .collect {
                rspGetFaceAuthUrlLD.postValue(it)
            }
    }

    //获取人脸认证结果
    val rspGetFaceAuthResultLD = MutableLiveData<SimpleApiResponse>()
    fun reqGetFaceAuthResult() = viewModelScope.launch {
        zpRepository.httpGetFaceAuthResult()
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspGetFaceAuthResultLD.postValue(it.toSimpleApiResponse())
            }
            .collect {
                rspGetFaceAuthResultLD.postValue(it)
            }
    }


    //获取当前用户信息
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()
    fun reqGetUserInfo() = viewModelScope.launch {
        // The current app mode is passed as its string form.
        zpRepository.httpGetUserInfo("${BasicDataProxy.currentAppMode}")
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch {
                rspUserInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspUserInfoLD.postValue(it)
            }
    }

    //企业认证-企业授权书
    val rspCmpLetterAuthorizationLD = MutableLiveData<SimpleApiResponse>()
    /**
     * A null or empty list yields an empty string for the URL, and the submit still goes ahead
     * with it.
     */
    fun reqCmpLetterAuthorization(id: String, list: List<FormFileEntity>?) = viewModelScope.launch {
        try {
            actionLoadingLD.postValue(true)
            val authorizationUrlList = mutableListOf<String>()
            list?.apply {
                if (isNotEmpty()) {
                    for (item in this) {
                        // Items with an empty realPath are skipped. Otherwise, a realPath that is
                        // already an http URL is used as is, and a previously stored http netUrl
                        // is reused.
                        if (item.realPath.isNotEmptyy()) {
                            if (item.realPath.startsWith("http")) {
                                authorizationUrlList.add(item.realPath)
                            } else if (item.netUrl.isNotEmptyy() && item.netUrl.startsWith("http")) {
                                authorizationUrlList.add(item.netUrl)
                            } else {
                                //上传文件到服务器
                                val bodyToFile = convertApiMultipartBody(item.realPath)
                                // Uploads run one after another in list order, so the joined URLs
                                // keep the order of the list.
                                val uploadRsp = apiService.uploadFile(bodyToFile)
                                // If an upload fails or returns no url, the submit stops, so it
                                // never goes ahead without that file.
                                if (!uploadRsp.isSuccess || !uploadRsp.data?.url.isNotEmptyy()) {
                                    throw IllegalStateException("File upload failed")
                                }
                                uploadRsp.data?.apply {
                                    authorizationUrlList.add(this.url)
                                    // Storing the URL on the item means a retry on the same list
                                    // reuses it through the netUrl branch instead of uploading the
                                    // file again.
                                    item.netUrl = this.url
                                }
                            }
                        }
                    }
                }
            }
            // For example, resolved URLs u1 and u2 become "u1,u2".
            val url = authorizationUrlList.joinToString(",")
            val apiRsp = apiService.apiCmpLetterAuthorization(id, url)
            rspCmpLetterAuthorizationLD.postValue(apiRsp)
            actionLoadingLD.postValue(false)
        } catch (e: Throwable) {
            // The upload failure thrown above and any failed API call end here, and both paths
            // clear the loading state.
            rspCmpLetterAuthorizationLD.postValue(e.toSimpleApiResponse())
            actionLoadingLD.postValue(false)
        }
    }

}
