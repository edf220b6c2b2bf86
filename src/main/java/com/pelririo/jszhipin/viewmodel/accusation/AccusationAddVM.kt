/*
 * Submits a report with its attachments. Local file paths are uploaded one at a time through
 * apiService.uploadFile, and paths starting with "http" are reused as they are. The resulting URLs
 * are joined with commas and sent with the other fields to apiAddAccusation. The server reply, or
 * any thrown error converted by toSimpleApiResponse, is posted to rspAccusationAddLD. loadingLD is
 * set true at the start and false in finally, so the indicator is cleared on every path.
 */
package com.pelririo.jszhipin.viewmodel.accusation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity

import javax.inject.Inject

import kotlinx.coroutines.launch

class AccusationAddVM @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {
    /**
     * Receives both the server reply and converted failures, so observers must check the response
     * itself to tell them apart.
     */
    val rspAccusationAddLD = MutableLiveData<SimpleApiResponse>()
    fun reqAccusationAdd(
        associationId: String,
        reportType: String,
        reportReason: String,
        remark: String,
        list: List<FormFileEntity>?
    ) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            // URLs keep the input order; for example, a remote path R followed by a local file L
            // gives "R,U", where U is L's uploaded URL.
            val fileUrlList = mutableListOf<String>()
            list?.also {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        val path = it[i].realPath
                        // Paths rejected by isNotEmptyy are skipped silently and add nothing to
                        // the URL list.
                        if (path.isNotEmptyy()) {
                            // Remote files are kept as they are, local ones are uploaded first
                            if (path.startsWith("http")) {
                                fileUrlList.add(path)
                                continue
                            }
                            val multipartBodyPart = path.convertApiMultipartBody()
                            val rspUpload = apiService.uploadFile(multipartBodyPart)
                            // A failed upload aborts the submission, so the report is never
                            // sent without its files.
                            if (rspUpload.isSuccess() && rspUpload.data != null) {
                                fileUrlList.add(rspUpload.data!!.url)
                            } else {
                                throw IllegalStateException("File upload failed")
                            }
                        }
                    }
                }
            }
            // With a null or empty attachment list, the joined string sent is empty.
            rspAccusationAddLD.postValue(
                apiService.apiAddAccusation(
                    associationId, reportType, reportReason, remark,
                    fileUrlList.joinToString(",")
                )
            )
        } catch (e: Throwable) {
            // Upload failures and network errors alike reach observers as a response, not as an
            // exception.
            rspAccusationAddLD.postValue(e.toSimpleApiResponse())
        } finally {
            loadingLD.postValue(false)
        }
    }
}
