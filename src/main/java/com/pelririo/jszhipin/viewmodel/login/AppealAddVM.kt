/*
 * Submits an appeal with its attached images and posts the request's result to rspAppealApplyLD.
 * Each attached path is either kept as a remote address or uploaded first. The collected addresses
 * are then joined into the entity before the appeal request is sent. actionLoadingLD goes true at
 * the start and false after a result or an error is posted, and any throwable is turned into an
 * error response by toSimpleApiResponse.
 */
package com.pelririo.jszhipin.viewmodel.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppealAddVM @Inject constructor(
    private  val apiService: ApiService,

    private val zpRepository: ZpRepository
) : BaseViewModel() {
      val rspAppealApplyLD=MutableLiveData<SimpleApiResponse>()

    fun  reqAppealApply(entity: AppealEntity, list: List<FormFileEntity>?)= viewModelScope.launch {
        try {
            actionLoadingLD.postValue(true)
            // Addresses keep the order of the list, and entries with empty paths are left out. For
            // example, a remote path R followed by a local path L whose upload returns U gives
            // "R,U".
            val imgUrlList= arrayListOf<String>()
            if (list != null) {
                if (list.isNotEmpty()){
                    for (i in list.indices){
                        val filePath=list[i].realPath
                        if (filePath.isNotEmptyy()){
                            // remote paths are kept as they are, local files are uploaded first
                            val isHttp=filePath.startsWith("http")
                            if (isHttp){
                                imgUrlList.add(filePath)
                            }else {
                                val multipartBody = filePath.convertApiMultipartBody()
                                // Uploads run one at a time inside the loop, so files after a
                                // failed one are never sent.
                                val response=apiService.uploadFile(multipartBody)
                                // A failed or empty upload stops the appeal and is reported as
                                // an error response.
                                if (response.isSuccess() && response.data != null) {
                                    imgUrlList.add(response.data!!.url)
                                } else {
                                    throw IllegalStateException("Image upload failed")
                                }
                            }
                        }
                    }
                }
            }
            // This writes into the caller's entity. A null or empty list, or only empty paths,
            // leaves no addresses to join.
            entity.appealImg=imgUrlList.joinToString(separator = ",")
            val response=apiService.apiAppealApply(entity)
            rspAppealApplyLD.postValue(response)
            // This is reached only if the appeal call returns; a throw from it goes to the catch
            // branch instead.
            actionLoadingLD.postValue(false)
        }catch (e:Throwable){
            rspAppealApplyLD.postValue(e.toSimpleApiResponse())
            actionLoadingLD.postValue(false)
        }
    }

}
