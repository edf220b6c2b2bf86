/*
 * Runs three paged searches for this view model: job positions, companies and seekers. Each
 * request method launches a coroutine in viewModelScope that collects one ZpRepository flow and
 * posts every emitted response, or a thrown error converted to an ApiResponse, to its own
 * LiveData. The methods share the inherited loadingLD, which is toggled only when pageNum is 1.
 */
package com.pelririo.jszhipin.viewmodel.zp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.basecore.viewmodel.BaseViewModel
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.toApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchVM @Inject constructor(private val zpRepository: ZpRepository) :
    BaseViewModel() {
    /**
     * Observers get successes and failures from the same LiveData. postValue hands each value to
     * the main thread, so posting from the coroutine is fine.
     */
    val rspSearchBySeekersUserLD =
        MutableLiveData<ApiResponse<PagingList<JobPositionEntity>>>()
    val rspSearchBySeekersUserCompanyLD =
        MutableLiveData<ApiResponse<PagingList<CompanyEntity>>>()
    val rspSearchBySeekersLD =
        MutableLiveData<ApiResponse<PagingList<SeekersEntity>>>()

   fun reqSearchBySeekersUser(jobTitle : String?, type : String, intentionsId : String?
                              , locationCity : String?, userLongitude : String?, userLatitude : String?, pageNum : Int): Job
        {

            // The returned Job lets a caller cancel an in-flight search.
            return viewModelScope.launch {
                // The seekersId is read from BasicDataProxy when the request starts and is passed
                // even when null.
                zpRepository.httpSearchBySeekersUser(BasicDataProxy.currentSeekersInfo?.seekersId, jobTitle, type,
                    intentionsId, locationCity, userLongitude, userLatitude, pageNum).onStart {
                    // only the first page shows the loading indicator
                    if(pageNum == 1)
                        loadingLD.postValue(true)
                }.onCompletion {
                    // onCompletion also runs when the flow throws, so the indicator is hidden on
                    // failure as well as on success.
                    if(pageNum == 1)
                        loadingLD.postValue(false)
                }.catch {
                    // Errors are turned into an ApiResponse here, so a failed search reaches
                    // observers instead of escaping the coroutine.
                    rspSearchBySeekersUserLD.postValue(it.toApiResponse())
                }.collect {
                    rspSearchBySeekersUserLD.postValue(it)
                }

            }

   }

    fun reqSearchBySeekersUserCompany( cmpName : String? , pageNum : Int): Job
    {

        return viewModelScope.launch {

            zpRepository.httpSearchBySeekersUserCompany(cmpName, pageNum).onStart {
                // A later page, such as pageNum 2, leaves loadingLD unchanged.
                if(pageNum == 1)
                    loadingLD.postValue(true)
            }.onCompletion {
                if(pageNum == 1)
                    loadingLD.postValue(false)
            }.catch {
                rspSearchBySeekersUserCompanyLD.postValue(it.toApiResponse())
            }.collect {
                rspSearchBySeekersUserCompanyLD.postValue(it)
            }
        }

    }

    fun reqSearchBySeekers( positionsId : String,  jobTitle: String,  type : String,  seekersLocationCity : String, pageNum : Int): Job
    {

            return viewModelScope.launch {
                // Unlike the other two searches, every filter here is non-null.
                zpRepository.httpSearchBySeekers(positionsId, jobTitle, type, seekersLocationCity, pageNum).onStart {
                    if(pageNum == 1)
                        loadingLD.postValue(true)
                }.onCompletion {
                    if(pageNum == 1)
                        loadingLD.postValue(false)
                }.catch {
                    // A failure replaces the last seeker result for observers.
                    rspSearchBySeekersLD.postValue(it.toApiResponse())
                }.collect {
                    rspSearchBySeekersLD.postValue(it)
                }
            }

    }

}
