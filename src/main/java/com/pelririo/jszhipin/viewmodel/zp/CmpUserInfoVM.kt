/*
 * Registers a company, uploading its avatar image first when one is given. If the upload succeeds,
 * the returned URL is copied into the entity's avatar before the registration request is sent. The
 * registration response, or any thrown error turned into a SimpleApiResponse, is posted to
 * rspUpdateCmpInfoLD, so observers get success and failure from one place. actionLoadingLD is set
 * true before the upload and set false on both the success and the error path.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.github.valnolin.mediax.entity.LocalMedia
import kotlinx.coroutines.launch
import javax.inject.Inject

class CmpUserInfoVM @Inject constructor(private val apiService: ApiService
                                         ,private val zpRepository: ZpRepository
                                        )
    : BaseViewModel() {

    //公司注册请求结果
    val rspUpdateCmpInfoLD = MutableLiveData<SimpleApiResponse>()

    /**
     * 设置公司信息
     */
    fun reqAddCompany(cmp: CompanyEntity, icon: LocalMedia?) = viewModelScope.launch {
        // An exception from either the upload or the registration call jumps straight to catch, so
        // a thrown upload error also skips registration.
        try {
            //先发出loading状态
            actionLoadingLD.postValue(true)

            //如果有公司头像，先上传头像
            icon?.let { lm ->
                if(lm.realPath.isNotEmptyy() || lm.cutPath.isNotEmptyy()) {
                    // The cropped path takes priority: when both paths are set, the cutPath file
                    // is the one uploaded.
                    val path = if (lm.cutPath.isNotEmptyy()) lm.cutPath else lm.realPath
                    //上传照片
                    val uploadRsp = apiService.uploadFile(path!!.convertApiMultipartBody())
                    // A failed upload or a null data field leaves cmp.avatar unchanged, and
                    // registration still goes ahead.
                    uploadRsp.data?.let { fileRsp ->
                        if (uploadRsp.isSuccess) {
                            cmp.avatar = fileRsp.url
                        }
                    }
                }
            }

            //发送请求
            val rsp = apiService.apiCompanyRegister(cmp)

            //发出请求结果
            rspUpdateCmpInfoLD.postValue(rsp)

            actionLoadingLD.postValue(false)
        }catch (ex: Throwable){
            //错误处理
            rspUpdateCmpInfoLD.postValue(ex.toSimpleApiResponse())
            actionLoadingLD.postValue(false)
        }
    }
}
