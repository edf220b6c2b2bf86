/*
 * Runs the company screen's network requests, each in its own coroutine in viewModelScope that
 * collects one repository Flow. Each request posts either the emitted response or the caught
 * throwable, converted to the same response type, to its own LiveData, so observers read success
 * and failure from one place. Only the company update and the image upload toggle the inherited
 * actionLoadingLD around their flow. The requests share no state beyond that flag and can be
 * called in any order.
 */
package com.pelririo.jszhipin.viewmodel.cmp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.api.rsp.FileUploadResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateCmpVM @Inject constructor(
    private val apiService: ApiService,
    private val commonRepository: CommonRepository,
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    /**
     * 1: 更新公司信息
     */
    val rspUpdateCmpInfoLD = MutableLiveData<SimpleApiResponse>()
    fun reqUpdateCmpInfo(cmp: CompanyEntity) = viewModelScope.launch {
        // onCompletion sits upstream of catch, so it also runs when the flow fails and the loading
        // flag is cleared before the error is posted.
        zpRepository.httpCompanyRegister(cmp)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUpdateCmpInfoLD.postValue(it.toSimpleApiResponse()) }
            .collect { rspUpdateCmpInfoLD.postValue(it) }
    }

    /**
     * 2: 公司门店面积
     */
    val rspDictDataStoreAreaLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    fun reqDictDataStoreArea() = viewModelScope.launch {
        // The dictionary type key decides which list the shared lookup returns;
        // reqDictDataStaffSize uses the same call with a different key.
        commonRepository.httpGetSysDictDataList("sys_company_store_area")
            .catch {
                rspDictDataStoreAreaLD.postValue(it.toApiResponse())
            }
            .collect {
                rspDictDataStoreAreaLD.postValue(it)
            }
    }

    /**
     * 3: 公司人员规模
     */
    val rspDictDataStaffSizeLD = MutableLiveData<ApiResponse<List<DictDataEntity>>>()

    fun reqDictDataStaffSize() = viewModelScope.launch {
        commonRepository.httpGetSysDictDataList("sys_company_staff_size")
            .catch {
                rspDictDataStaffSizeLD.postValue(it.toApiResponse())
            }
            .collect {
                rspDictDataStaffSizeLD.postValue(it)
            }
    }

    /**
     * 4: 获取个人信息
     */
    val rspUserInfoLD = MutableLiveData<ApiResponse<UserInfoResponse>>()

    fun reqGetUserInfo() = viewModelScope.launch {
        // The current app mode is sent as its string form, so the user info returned depends on
        // the mode active at call time.
        zpRepository.httpGetUserInfo(BasicDataProxy.currentAppMode.toString())
            .catch {
                rspUserInfoLD.postValue(it.toApiResponse())
            }
            .collect {
                rspUserInfoLD.postValue(it)
            }
    }

    /**
     * Carries the result of the same request as rspUserInfoLD but on a separate LiveData, so an
     * observer of one is not triggered by a call made for the other.
     */
    val rspUserInfoUnNaviLD = MutableLiveData<ApiResponse<UserInfoResponse>>()

    fun reqGetUserInfoUnNavi() = viewModelScope.launch {
        zpRepository.httpGetUserInfo(BasicDataProxy.currentAppMode.toString())
            .catch {
                rspUserInfoUnNaviLD.postValue(it.toApiResponse())
            }
            .collect {
                rspUserInfoUnNaviLD.postValue(it)
            }
    }

    /**
     * 上传图片
     */
    val rspUploadImgLD = MutableLiveData<ApiResponse<FileUploadResponse>>()

    /**
     * Returns the launched Job, so a caller can cancel the upload; the coroutine is also cancelled
     * when the ViewModel is cleared.
     */
    fun reqUploadImg(path: String) = viewModelScope.launch {
        commonRepository.uploadFile(path)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspUploadImgLD.postValue(it.toApiResponse()) }
            .collect { rspUploadImgLD.postValue(it) }
    }
}
