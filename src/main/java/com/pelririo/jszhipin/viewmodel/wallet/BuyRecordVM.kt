/*
 * Loads one page of the current company's membership plan bills and publishes it through LiveData.
 * The inherited loading flag is set when collection starts and cleared on completion, and errors
 * are turned into an ApiResponse on the same LiveData.
 */
package com.pelririo.jszhipin.viewmodel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BuyRecordVM @Inject constructor(
    private val zpRepository: ZpRepository
) : BaseViewModel() {

    /**
     * Carries both successful pages and converted failures, so observers must inspect the response
     * itself.
     */
    val rspMembershipPlansBillLD = MutableLiveData<ApiResponse<PagingList<VipPlanEntity>>>()

    /**
     * Each call starts a separate coroutine and returns its Job so the caller can cancel it.
     */
    fun reqGetMembershipPlansBillList(pageNum: Int): Job = viewModelScope.launch {
        // Without a current company, the request still goes out with an empty id.
        zpRepository.httpGetMembershipPlansBillList(BasicDataProxy.currentCompanyInfo?.id ?: "", pageNum)
            .onStart { loadingLD.postValue(true) }
            .onCompletion { loadingLD.postValue(false) }
            .catch { rspMembershipPlansBillLD.postValue(it.toApiResponse<PagingList<VipPlanEntity>>()) }
            .collect { rspMembershipPlansBillLD.postValue(it) }
    }
}
