/*
 * Submits an after-sales dispute for an order and reports the outcome through applyServiceLD. If a
 * photo is given, it is uploaded first, and the URL that comes back is sent with the dispute
 * fields. Without a photo the dispute is sent straight away. Either the server's reply or the
 * caught error, converted to the same response type, is posted. loadingLD is raised at the start
 * and lowered on both the success path and the error path.
 */
package com.pelririo.jszhipin.viewmodel.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.WaybillRepository
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.github.valnolin.mediax.entity.LocalMedia
import javax.inject.Inject
import kotlinx.coroutines.launch

class ApplyServiceVM @Inject constructor(
    private val waybillRepository: WaybillRepository,
    private val apiService: ApiService,
) : BaseViewModel() {
    /**
     * Gets exactly one value per applyService call: the dispute reply, or the converted exception
     * if the upload or the submit fails.
     */
    val applyServiceLD = MutableLiveData<SimpleApiResponse>()
        /**
         * 申请售后
         */
        fun applyService(
            orderSn:String,
            disputeType: Int,
            disputeContent: String,
            disputeFile: LocalMedia?,
            proposer: String,
            username: String
        ) = viewModelScope.launch {
                try {
                    loadingLD.postValue(true)
                    // Keeps its initial value when disputeFile is null, and addDisputeOrder
                    // receives that value as the image.
                    var imageUrl = ""
                    disputeFile?.let {
                        //照片
                        val part = convertApiMultipartBody(it.realPath)
                        val imageResponse = apiService.uploadFile(part)
                        // A failed or empty upload stops the dispute, so it is never submitted
                        // without its photo.
                        if (imageResponse.isSuccess && imageResponse.data != null) {
                            imageUrl = imageResponse.data!!.url
                        } else {
                            throw IllegalStateException("Photo upload failed")
                        }
                    }
                    // Runs only after any upload has finished, so imageUrl is final here. The
                    // reply is posted as it comes, whatever status it carries.
                    val response = apiService.addDisputeOrder(orderSn,disputeType,disputeContent,imageUrl,proposer,username,0)
                    applyServiceLD.postValue(response)
                    loadingLD.postValue(false)
                } catch (t: Throwable){
                    applyServiceLD.postValue(t.toSimpleApiResponse())
                    loadingLD.postValue(false)
                }
        }
}
