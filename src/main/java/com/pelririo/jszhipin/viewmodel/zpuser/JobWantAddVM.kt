/*
 * Sends a job-seeker intention to the repository and loads the job-title options, posting each
 * result into LiveData for the screen to observe. The add request turns actionLoadingLD on when it
 * starts and off when it completes. Errors from either flow are converted into the same response
 * types, so observers read success and failure from one LiveData.
 */
package com.pelririo.jszhipin.viewmodel.zpuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.util.toApiResponse
import com.pelririo.jszhipin.util.toSimpleApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class JobWantAddVM @Inject constructor(private val zpRepository: ZpRepository, private val commonRepository: CommonRepository) : BaseViewModel() {
    //添加求职意向
    val rspAddJobIntentionsLD = MutableLiveData<SimpleApiResponse>()
    //职业选项
    val rspDictDataJobTitleLD = MutableLiveData<ApiResponse<List<JobTitleEntity>>>()

    //添加求职意向
    fun reqAddJobIntentions(entity:SeekerIntentionEntity): Job = viewModelScope.launch {
        // onCompletion sits before catch, so it runs on both success and error, and loading is
        // always cleared.
        zpRepository.httpAddJobIntentions(entity)
            .onStart { actionLoadingLD.postValue(true) }
            .onCompletion { actionLoadingLD.postValue(false) }
            .catch { rspAddJobIntentionsLD.postValue(it.toSimpleApiResponse()) }
            .collect {
            // postValue can be called off the main thread, but rapid posts may coalesce so that
            // only the latest is delivered.
            rspAddJobIntentionsLD.postValue(it)
        }
    }

    //职业选项
    fun reqDictDataJobTitle(): Job = viewModelScope.launch {
        // This request shows no loading indicator.
        commonRepository.httpGetJobTitleList()
            .catch { rspDictDataJobTitleLD.postValue(it.toApiResponse()) }
            .collect { rspDictDataJobTitleLD.postValue(it) }
    }
}
