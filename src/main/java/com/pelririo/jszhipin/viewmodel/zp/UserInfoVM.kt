/*
 * Submits a job seeker's profile, first uploading an optional avatar image and writing the
 * returned URL onto the seeker before the add request is sent. Loading is raised at the start and
 * lowered on both success and failure. The outcome, or any thrown error converted to a
 * SimpleApiResponse, lands in rspUpdateSeekerInfoLD.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.convertApiMultipartBody
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleApiResponse
import com.github.valnolin.mediax.entity.LocalMedia

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class UserInfoVM @Inject constructor(
    private val apiService: ApiService,
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    /**
     * Carries the add-seeker result, and failures arrive here too via toSimpleApiResponse, so
     * observers must check the response itself.
     */
    val rspUpdateSeekerInfoLD = MutableLiveData<SimpleApiResponse>()

    fun reqAddJobSeekers(seeker: SeekersEntity, icon: LocalMedia?) = viewModelScope.launch {
        try {
            actionLoadingLD.postValue(true)
            // Upload the chosen avatar first (cropped image preferred) and store its URL on the seeker
            if (icon != null && (icon.realPath.isNotEmptyy() || icon.cutPath.isNotEmptyy())) {
                // For example, an empty cutPath with a set realPath picks realPath, and when both
                // are set cutPath wins.
                val path = if (icon.cutPath.isNotEmptyy()) {
                    icon.cutPath
                } else {
                    icon.realPath
                }
                val createFormData = path.convertApiMultipartBody()
                val tplCodeRsp = apiService.uploadFile(createFormData)
                // A failed or data-less upload leaves avatar unchanged and the seeker is still
                // submitted. An upload that throws skips the submit and goes straight to the
                // catch.
                if (tplCodeRsp.isSuccess() && tplCodeRsp.data != null) {
                    seeker.avatar = tplCodeRsp.data!!.url
                }
            }
            val apiAddJobSeekers = apiService.apiAddJobSeekers(seeker)
            rspUpdateSeekerInfoLD.postValue(apiAddJobSeekers)
            actionLoadingLD.postValue(false)
        } catch (t: Throwable) {
            rspUpdateSeekerInfoLD.postValue(t.toSimpleApiResponse())
            actionLoadingLD.postValue(false)
        }
    }
}
