/*
 * Loads one page of invitations as a flow from the repository. Each emitted page is posted to
 * rspGetInvitationLD, and an error is converted into an ApiResponse and posted there as well.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.util.toApiResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

class InviteListVM @Inject constructor(private val zpRepository: ZpRepository) : BaseViewModel() {

    //获取邀请列表
    val rspGetInvitationLD = MutableLiveData<ApiResponse<PagingList<InviteEntity>>>()

    /**
     * 获取邀请列表
     */
    fun reqGetInvitationList(type: Int, suggestCode: String, pageNum:Int) = viewModelScope.launch {
        val flow = zpRepository.httpGetInvitationList(type, suggestCode, pageNum)

        flow.onStart {
            // Only the first page turns on loadingLD, so loading later pages shows no loading
            // state.
            if(pageNum == 1) loadingLD.postValue(true)
        }.onCompletion {
            // onCompletion runs whether the flow ends normally or with an error, so the first-page
            // loading state is always cleared.
            if(pageNum == 1) loadingLD.postValue(false)
        }.catch {
                // This catch handles errors thrown by the repository flow and the operators before
                // it.
                rspGetInvitationLD.postValue(it.toApiResponse())
            }.collect {
                rspGetInvitationLD.postValue(it)
            }
    }
}
