/*
 * Fetches the current company's membership plan usage details from the repository and publishes
 * them, errors included, through rspMembershipPlansLD while toggling the shared loading flag
 * around the request.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansDetailsResponse
import com.pelririo.jszhipin.util.toApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * @Classname VipUseDetailVM
 */
class VipUseDetailVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {
    /**
     * Carries both successful responses and errors converted into ApiResponse, so observers handle
     * a single type.
     */
    val rspMembershipPlansLD = MutableLiveData<ApiResponse<List<MembershipPlansDetailsResponse>>>()

    /**
     * 详情
     */
    fun reqGetMembershipPlansList() : Job = viewModelScope.launch {
        zpRepository.httpGetMembershipPlansUserDetails(BasicDataProxy.currentCompanyInfo?.id ?: "")
            .onStart {
                loadingLD.postValue(true)
            }
            .onCompletion {
                // onCompletion runs after success and after failure, so loading is cleared either
                // way.
                loadingLD.postValue(false)
            }
            .catch {
                // Being downstream of onStart and onCompletion, catch also receives exceptions
                // thrown there.
                rspMembershipPlansLD.postValue(it.toApiResponse())
            }
            .collect {
                rspMembershipPlansLD.postValue(it)
            }
    }
}
