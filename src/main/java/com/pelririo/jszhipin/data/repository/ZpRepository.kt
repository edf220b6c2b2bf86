/*
 * Turns each remote call of the injected ApiService into a cold Flow that emits one response and
 * runs the call on Dispatchers.IO, so callers can collect results without blocking their own
 * thread. No method keeps state. Each method builds a flow block around one ApiService method and
 * mostly passes its arguments straight through; a few add fixed paging values, a pay type code or
 * the current app mode. Because the flows are cold, no request is sent until a caller collects,
 * and each further collection of the same flow sends the request again. Errors thrown by the
 * service are not caught here and reach the collector.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.entity.AliPayEntity
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.entity.WxPayEntity
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.entity.api.rsp.InviteInfoResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps company account, user info, company registration and job position
 * API calls into flows run on the IO dispatcher.
 */
class ZpRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /**
     * No page number or size is sent from here, unlike most list calls in this class, which fix
     * pageSize at 20.
     */
    suspend fun httpGetSonAccountList(): Flow<ApiResponse<PagingList<UserEntity>>> = flow {
        emit(apiService.apiGetSonAccountList())
    }.flowOn(Dispatchers.IO)

    /**
     * The three strings are sent unchanged, and nothing here checks the SMS code before sending
     * it.
     */
    suspend fun httpAddCompanyUser(
        userName: String, nickName: String, smsCode: String
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddCompanyUser(userName, nickName, smsCode))
    }.flowOn(Dispatchers.IO)

    /**
     * userIds is a single String passed through as is, so if several ids go in one call, the
     * caller builds that string.
     */
    suspend fun httpDelCompanyUser(userIds: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelCompanyUser(userIds))
    }.flowOn(Dispatchers.IO)

    /**
     * The old user name comes first and the new one second. Both are plain Strings, so swapping
     * them still compiles but targets the wrong name.
     */
    suspend fun httpUpdateCompanyUser(
        oldUserName: String, newUserName: String, smsCode: String
    ): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateCompanyUser(oldUserName, newUserName, smsCode))
    }.flowOn(Dispatchers.IO)

    /**
     * type is forwarded unchanged, and the flow emits the typed UserInfoResponse still wrapped in
     * ApiResponse, with no unwrapping or error check here.
     */
    suspend fun httpGetUserInfo(type: String): Flow<ApiResponse<UserInfoResponse>> = flow {
        emit(apiService.apiGetUserInfo(type))
    }.flowOn(Dispatchers.IO)

    /**
     * The CompanyEntity reference is captured by the flow block and read only when the flow is
     * collected, so edits the caller makes to it before collecting are what gets sent.
     */
    suspend fun httpCompanyRegister(cmp: CompanyEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiCompanyRegister(cmp))
    }.flowOn(Dispatchers.IO)

    /**
     * As with registration, the JobPositionEntity is read at collection time, not when this method
     * returns.
     */
    suspend fun httpAddJobPositions(job: JobPositionEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiAddJobPositions(job))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateJobPositions(job: JobPositionEntity): Flow<SimpleApiResponse> = flow{
        emit(apiService.apiUpdateJobPositions(job))
    }.flowOn(Dispatchers.IO)


    /**
     * The page is fixed at 1 with a size of 100, so callers cannot page further. If there are 130
     * matching positions and pages start at 1, only the first 100 are requested.
     */
    suspend fun httpGetJobPositionsList(releaseStatus: String, comId: String): Flow<ApiResponse<PagingList<JobPositionEntity>>> = flow {
        emit(apiService.apiGetJobPositionsList(releaseStatus,comId,pageNum = 1, pageSize = 100))
    }.flowOn(Dispatchers.IO)

    /**
     * Only the id and the new status are sent. A list already fetched through
     * httpGetJobPositionsList is not refreshed here, so it shows the old status until it is
     * fetched again.
     */
    suspend fun httpUpdateReleaseStatus(positionsId: String, releaseStatus: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateReleaseStatus(positionsId,releaseStatus))
    }.flowOn(Dispatchers.IO)

    /**
     * The position id is forwarded unchanged as a single String.
     */
    suspend fun httpDelJobPositions(positionsId: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelJobPositions(positionsId))
    }.flowOn(Dispatchers.IO)

    /**
     * The page size is fixed at 20 and pageNum comes from the caller. If pages count from 1, as
     * the fixed first page in httpGetJobPositionsList suggests, pageNum 3 asks for the 41st to the
     * 60th seeker.
     */
    suspend fun httpSearchBySeekers(positionsId: String,jobTitle: String,type: String,seekersLocationCity: String,pageNum: Int): Flow<ApiResponse<PagingList<SeekersEntity>>> = flow {
        emit(apiService.apiSearchBySeekers(positionsId,jobTitle,type, seekersLocationCity,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)


    /**
     * Every filter, including the longitude and latitude strings, is nullable and is forwarded as
     * is. A caller can leave any of them null without a check here. The page size is fixed at 20.
     */
    suspend fun httpSearchBySeekersUser(seekerId: String?,jobTitle: String?,type: String?,intentionsId: String?, locationCity: String?,userLongitude: String?, userLatitude: String?,pageNum: Int): Flow<ApiResponse<PagingList<JobPositionEntity>>> = flow {
        emit(apiService.apiSearchBySeekersUser(seekerId,jobTitle,type, intentionsId, locationCity, userLongitude, userLatitude,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)

    /**
     * companyAbbreviation may be null and is passed through unchanged, with the page size fixed at
     * 20.
     */
    suspend fun httpSearchBySeekersUserCompany(companyAbbreviation: String?,pageNum: Int): Flow<ApiResponse<PagingList<CompanyEntity>>> = flow {
        emit(apiService.apiSearchBySeekersUserCompany(companyAbbreviation,pageNum, pageSize = 20))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddJobSeekers(entity: SeekersEntity): Flow<SimpleApiResponse> = flow {
        // The SeekersEntity is read only when the flow is collected.
        emit(apiService.apiAddJobSeekers(entity))
    }.flowOn(Dispatchers.IO)

    // Wraps the remote API calls for job intentions, job positions, seekers and
    // membership plans, each returning a flow that runs on the IO dispatcher.

    suspend fun httpGetJobIntentionsList(seekerId: String) = flow {
        // The return type is inferred from apiGetJobIntentionsList, so changing that service
        // method's return type silently changes this function's type for every caller. The same
        // holds for the other methods here that have no declared return type.
        emit(apiService.apiGetJobIntentionsList(seekerId))
    }.flowOn(Dispatchers.IO)

    /**
     * The SeekerIntentionEntity is captured by reference and sent when the flow is collected.
     */
    suspend fun httpAddJobIntentions(entity: SeekerIntentionEntity) = flow {
        emit(apiService.apiAddJobIntentions(entity))
    }.flowOn(Dispatchers.IO)
    suspend fun httpDelJobIntentions(id: String) = flow {
        // The id is sent unchanged, and the intention list is not refetched after the delete.
        emit(apiService.apiDelJobIntentions(id))
    }.flowOn(Dispatchers.IO)

    /**
     * The three ids are positional Strings, so their order must stay position, then seekers, then
     * intentions, to match apiGetJobPositionsById.
     */
    suspend fun httpGetJobPositionsById(positionsId: String, seekersId: String, intentionsId: String) = flow {
        emit(apiService.apiGetJobPositionsById(positionsId, seekersId, intentionsId))
    }.flowOn(Dispatchers.IO)
    suspend fun httpGetJobSeekerDetailsByPosition(
        intentionsId: String,
        seekerId: String,
        comId: String,
        positionsId: String
        ) = flow {
        // This call passes intentionsId before seekerId, which is a different order from
        // httpGetJobPositionsById. All four are Strings, so a swap would compile without
        // complaint.
        emit(
            apiService.apiGetJobSeekerDetailsByPosition(
                intentionsId,
                seekerId,
                comId,
                positionsId
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetMembershipPlansList(comId: String) = flow {
        // Like the user-details call below, this one is keyed only by comId and its result type is
        // inferred from the service.
        emit(apiService.apiGetMembershipPlansList(comId))
    }.flowOn(Dispatchers.IO)
    suspend fun httpGetMembershipPlansUserDetails(
        comId: String
        ) = flow {
        emit(
            apiService.apiGetMembershipPlansUserDetails(
                comId
            )
        )
    }.flowOn(Dispatchers.IO)


    // 分页获取会员方案账单，每页 20 条
    suspend fun httpGetMembershipPlansBillList(
        comId: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<VipPlanEntity>>> {
        // The page size of 20 goes in as the third positional argument, so pageNum 2 asks for the
        // second block of 20 bills.
        return flow {
            emit(
                apiService.apiGetMembershipPlansBillList(
                    comId,
                    pageNum,
                    20
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取会员在 rightMethod 权益下的剩余次数
     */
    suspend fun httpGetMembershipPlansNum(
        comId: String,
        rightMethod: String
    ): Flow<ApiResponse<Int>> {
        // rightMethod is sent unchanged in a single request. Checking two rights therefore takes
        // two calls, each emitting its own ApiResponse<Int>.
        return flow {
            emit(
                apiService.apiGetMembershipPlansNum(
                    comId,
                    rightMethod
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 下单购买会员资源
     * @param userId 下单购买操作用户的ID
     * @param plansId 购买vip账户方案配置的项目ID
     * @param comId 下单购买操作用户的所属公司的账户ID
     */
    suspend fun httpPurchasePlaceOrder(
        userId: String,
        plansId: String,
        comId: String
    ): Flow<SimpleApiResponse> {
        // This method only calls the order endpoint. It passes no pay type, unlike the
        // httpPurchasePackage methods below.
        return flow {
            emit(
                apiService.apiPurchasePlaceOrder(
                    userId,
                    plansId,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 收藏人才或岗位
     * @param collectStatus 收藏状态
     */
    suspend fun httpCollectSeekersOrJob(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?,
        collectStatus: String
    ): Flow<SimpleApiResponse> =
        flow {
            // comId is the only nullable argument and is forwarded even when it is null.
            // collectStatus is sent as given, so the caller chooses the new state and nothing is
            // toggled here.
            emit(
                apiService.apiCollectSeekersOrJob(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId,
                    collectStatus
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * 记录对人才或岗位的操作
     */
    suspend fun httpAddActionRecord(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<SimpleApiResponse> = flow {
        // Takes the same five arguments in the same order as httpCollectSeekersOrJob, without
        // collectStatus.
        emit(
            apiService.apiAddActionRecord(
                seekerId,
                positionsId,
                intentionsId,
                source,
                comId
            )
        )
    }.flowOn(Dispatchers.IO)

    // 投递简历
    suspend fun httpSubmitResume(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<SimpleApiResponse> {
        return flow {
            // Uses the same argument order as httpAddActionRecord. comId may again be null.
            emit(
                apiService.apiSubmitResume(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 求职者或招聘者向招聘者或求职者发起通信
     * return 返回通信 ID
     */
    suspend fun httpSeekersInitiateCommunicationTIM(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String?
    ): Flow<ApiResponse<String>> {
        // The emitted ApiResponse<String> is not unwrapped, so callers read the communication id
        // from the response themselves.
        return flow {
            emit(
                apiService.apiSeekersInitiateCommunicationTIM(
                    seekerId,
                    positionsId,
                    intentionsId,
                    source,
                    comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    // Each http* function emits the service response on the IO dispatcher.

    suspend fun httpCompanyInitiateCommunicationTIM(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ): Flow<ApiResponse<String>> {
        return flow {
            // The arguments are passed by name, so reordering the service method's parameters
            // cannot mix up these five Strings. Here comId is non-null, whereas the seeker-side
            // variant above accepts null.
            emit(
                apiService.apiCompanyInitiateCommunicationTIM(
                    seekerId = seekerId,
                    positionsId = positionsId,
                    intentionsId = intentionsId,
                    source = source,
                    comId = comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Takes the same arguments as httpCompanyInitiateCommunicationTIM but calls the phone
     * endpoint, and also emits ApiResponse<String>.
     */
    suspend fun httpCompanyInitiateCommunicationPhone(
        seekerId: String,
        positionsId: String,
        intentionsId: String,
        source: String,
        comId: String
    ): Flow<ApiResponse<String>> {
        return flow {
            emit(
                apiService.apiCompanyInitiateCommunicationPhone(
                    seekerId = seekerId,
                    positionsId = positionsId,
                    intentionsId = intentionsId,
                    source = source,
                    comId = comId
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetProfileViewersBoss(
        comId: String,
        viewsStatus: String,
        source: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {
        return flow {
            // The source parameter is sent under the service's name action, so renaming either
            // side must keep that mapping. The page size is fixed at 20.
            emit(
                apiService.apiGetProfileViewersBoss(
                    comId = comId,
                    viewsStatus = viewsStatus,
                    action = source,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetJobInterviewList(
        comId: String,
        intvStatus: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<InterviewEntity>>> {
        return flow {
            // intvStatus is passed to the service as interviewStatus, with the page size fixed at
            // 20.
            emit(
                apiService.apiGetJobInterviewList(
                    comId = comId,
                    interviewStatus = intvStatus,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetSeekerJobInterviewList(
        seekerId: String,
        intvStatus: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<InterviewEntity>>> {
        return flow {
            // Mirrors httpGetJobInterviewList but filters by seekersId instead of comId.
            emit(
                apiService.apiGetSeekerJobInterviewList(
                    seekersId = seekerId,
                    interviewStatus = intvStatus,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetCollectSeekersList(
        comId: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {
        return flow {
            // queryCode is fixed to the string "0" here, so this method cannot request any other
            // query code.
            emit(
                apiService.apiGetCollectSeekersList(
                    comId = comId,
                    queryCode = "0",
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }
    suspend fun httpGetJobPositionsCollectList(
        seekersId: String,
        viewsStatus: String,
        action: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<JobPositionEntity>>> {
        return flow {
            // Both viewsStatus and action pass through unchanged, with the page size fixed at 20.
            emit(
                apiService.apiGetJobPositionsCollectList(
                    seekersId = seekersId,
                    viewsStatus = viewsStatus,
                    action = action,
                    pageNum = pageNum,
                    pageSize = 20
                )
            )
        }.flowOn(Dispatchers.IO)
    }


    // Interview APIs
    suspend fun httpAddJobInterview(entity: InterviewEntity): Flow<SimpleApiResponse> = flow {
        // Adding and updating take the same InterviewEntity type. Which endpoint runs depends only
        // on which method is called, not on the entity's contents.
        emit(apiService.apiAddJobInterview(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateJobInterview(entity: InterviewEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiUpdateJobInterview(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetJobInterviewById(id: String): Flow<ApiResponse<InterviewEntity>> = flow {
        emit(apiService.apiGetJobInterviewById(id))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAcceptOrCancelInterview(id: String, status: String): Flow<SimpleApiResponse> = flow {
        // One method serves both accepting and cancelling, and the status string alone tells them
        // apart when it is sent.
        emit(apiService.apiAcceptOrCancelInterview(id, status))
    }.flowOn(Dispatchers.IO)

    // Seeker APIs
    suspend fun httpGetJobSeekersInfo(id: String): Flow<ApiResponse<SeekersEntity>> = flow {
        // The id is forwarded unchanged, and the emitted ApiResponse carries a single
        // SeekersEntity.
        emit(apiService.apiGetJobSeekersInfo(id))
    }.flowOn(Dispatchers.IO)

    // Personal Center
    suspend fun httpGetPersonalCenterBoss(comId: String): Flow<ApiResponse<MembershipVipResponse>> = flow {
        // Both personal-center calls emit MembershipVipResponse. The boss side is keyed by comId
        // and the user side by seekerId.
        emit(apiService.apiGetPersonalCenterBoss(comId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetPersonalCenterUser(seekerId: String): Flow<ApiResponse<MembershipVipResponse>> = flow {
        emit(apiService.apiGetPersonalCenterUser(seekerId))
    }.flowOn(Dispatchers.IO)

    // Face Auth
    suspend fun httpGetFaceAuthUrl(): Flow<ApiResponse<String>> = flow {
        // Takes no arguments. The ApiResponse<String> is emitted without being read or acted on
        // here.
        emit(apiService.apiGetFaceAuthUrl())
    }.flowOn(Dispatchers.IO)

    // Wraps the API service calls for face-auth results, company info, and
    // company albums and their photos, returning each result as a flow that
    // runs on the IO dispatcher.
    suspend fun httpGetFaceAuthResult(): Flow<SimpleApiResponse> = flow {
        // Emits only a SimpleApiResponse, so no result data beyond that response type reaches the
        // caller.
        emit(apiService.apiGetFaceAuthResult())
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetCompanyInfo(comId: String): Flow<ApiResponse<CompanyEntity>> = flow {
        emit(apiService.apiGetCompanyInfo(comId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetCompanyAlbumList(comId: String, pageNum: Int): Flow<ApiResponse<PagingList<CmpAlbumEntity>>> = flow {
        // The page size is fixed at 20 and passed positionally.
        emit(apiService.apiGetCompanyAlbumList(comId, pageNum, 20))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetCompanyAlbumPhotos(albumId: String): Flow<ApiResponse<List<CmpAlbumPhotoEntity>>> = flow {
        // Returns a plain List rather than a PagingList, so the album's photos arrive in one
        // response with no page arguments.
        emit(apiService.apiGetCompanyAlbumPhotos(albumId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddCompanyAlbum(entity: CmpAlbumEntity): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiAddCompanyAlbum(entity))
    }.flowOn(Dispatchers.IO)

    suspend fun httpDelCompanyAlbum(albumId: String): Flow<SimpleApiResponse> = flow {
        emit(apiService.apiDelCompanyAlbum(albumId))
    }.flowOn(Dispatchers.IO)

    suspend fun httpDelCompanyAlbumPhotos(ids: String): Flow<SimpleApiResponse> = flow {
        // ids is one String, forwarded unchanged, just like userIds in httpDelCompanyUser.
        emit(apiService.apiDelCompanyAlbumPhotos(ids))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateCompanyAlbum(albumId: String, albumName: String): Flow<SimpleApiResponse> = flow {
        // Only the id and the new name are sent.
        emit(apiService.apiUpdateCompanyAlbum(albumId, albumName))
    }.flowOn(Dispatchers.IO)

    // Wraps remote API calls in flows that run on the IO dispatcher.

    suspend fun httpSetAlbumSelected(albumId: String, isSelected: Int): Flow<SimpleApiResponse> {
        return flow {
            // isSelected is an Int rather than a Boolean and is forwarded unchanged, with no range
            // check here.
            emit(apiService.apiSetAlbumSelected(albumId, isSelected))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGenerateInviteCode(userId: String): Flow<SimpleApiResponse> {
        // Only the userId is sent, and the response is a SimpleApiResponse.
        return flow { emit(apiService.apiGenerateInviteCode(userId)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetInvitationList(type: Int, suggestCode: String, pageNum: Int): Flow<ApiResponse<PagingList<InviteEntity>>> {
        // type is an Int here, while most type arguments in this class are Strings. The page size
        // is fixed at 20.
        return flow { emit(apiService.apiGetInvitationList(type, suggestCode, pageNum, 20)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetInvitationInfo(suggestCode: String): Flow<ApiResponse<InviteInfoResponse>> {
        return flow { emit(apiService.apiGetInvitationInfo(suggestCode)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpSetReferralCode(userId: String, suggestCode: String): Flow<SimpleApiResponse> {
        // userId and suggestCode are sent unchanged.
        return flow { emit(apiService.apiSetReferralCode(userId, suggestCode)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpAppealApply(entity: AppealEntity): Flow<SimpleApiResponse> {
        // The AppealEntity is captured by reference and read when the flow is collected.
        return flow { emit(apiService.apiAppealApply(entity)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpSaveWithdrawalAccount(name: String, phone: String, type: String): Flow<SimpleApiResponse> {
        // The three strings are sent without any format check.
        return flow { emit(apiService.apiSaveWithdrawalAccount(name, phone, type)) }.flowOn(Dispatchers.IO)
    }

    suspend fun httpWithdrawalApplication(number: String, type: String): Flow<SimpleApiResponse> {
        // number is a String and is sent unparsed, so no amount or format check happens here.
        return flow { emit(apiService.apiWithdrawalApplication(number, type)) }.flowOn(Dispatchers.IO)
    }


    suspend fun httpGetYudouRecord(type: String, pageNum: Int): Flow<ApiResponse<PagingList<YudouRecordEntity>>> =
        flow{
            // The page size is fixed at 20, and type is sent unchanged.
            emit(apiService.apiGetYudouRecord(type, pageNum, 20))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageAlipay(plansId: String, pulseNum: Int): Flow<ApiResponse<AliPayEntity>> =
        flow {
            // Pay type code differs when a pulse count is included
            val payType =  if(pulseNum > 0) 5 else 2
            // For example, pulseNum 3 gives payType 5 and pulseNum 0 gives 2. A negative pulseNum
            // also gives 2 and is still sent as pulseNum.
            emit(apiService.apiPurchasePackageAlipay(plansId, payType, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageWxPay(plansId: String, pulseNum: Int): Flow<ApiResponse<WxPayEntity>> =
        flow {
            // Pay type code differs when a pulse count is included
            val payType =  if(pulseNum > 0) 4 else 1
            // The same rule with different codes: pulseNum 1 gives payType 4, and pulseNum 0 or
            // below gives 1.
            emit(apiService.apiPurchasePackageWxPay(plansId, payType, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpPurchasePackageYudou(plansId: String, pulseNum: Int): Flow<SimpleApiResponse> =
        flow {
            // Unlike httpPurchasePackageAlipay and httpPurchasePackageWxPay, the pay type is fixed
            // at 3 whatever pulseNum is, and the flow emits a SimpleApiResponse with no payment
            // entity.
            emit(apiService.apiPurchasePackageYudou(plansId, 3, pulseNum))
        }.flowOn(Dispatchers.IO)

    suspend fun httpFirstJobReview(): Flow<ApiResponse<Boolean>> = flow {
        // Takes no arguments and emits ApiResponse<Boolean>, leaving the caller to read the flag.
        emit(apiService.apiFirstJobReview())
    }.flowOn(Dispatchers.IO)

    suspend fun httpAddShield(associationId: String, shieldType: String): Flow<SimpleApiResponse> = flow {
        // Both strings are sent unchanged. Shielded lists fetched earlier are not refreshed here.
        emit(apiService.apiAddShield(associationId, shieldType))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetShieldJobList(userId: String, pageNum: Int): Flow<ApiResponse<PagingList<JobPositionEntity>>> =
        flow {
            // The shielded job list here and the shielded seeker list below both fix the page size
            // at 20. This one takes userId, while the other takes uId.
            emit(apiService.apiGetShieldJobList(userId, pageNum, 20))
        }.flowOn(Dispatchers.IO)



    suspend fun httpGetShieldSekList(
        uId: String,
        page: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {//管理屏蔽的用户列表
        return flow {
            // uId and page are forwarded positionally, followed by the fixed size of 20.
            emit(apiService.apiGetShieldSekList(uId, page, 20))
        }
            .flowOn(Dispatchers.IO)

    }

    suspend fun httpDelShield(
        shieldId: String
    ): Flow<SimpleApiResponse> {//取消屏蔽
        return flow {
            // shieldId is sent alone, and any list shown must be fetched again to drop the entry.
            emit(apiService.apiDelShield(shieldId))
        }
            .flowOn(Dispatchers.IO)
    }

    suspend fun httpGetAccusationList(pageNum: Int): Flow<ApiResponse<PagingList<AccusationEntity>>> {
        //举报列表
        return flow {
            // Takes no filter besides the page, whose size is fixed at 20.
            emit(apiService.apiGetAccusationList(pageNum, 20))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetAccusationDetail(reportId: String): Flow<ApiResponse<AccusationEntity>> {
        //举报详情
        return flow {
            // reportId is sent unchanged, and one AccusationEntity is emitted.
            emit(apiService.apiGetAccusationDetail(reportId))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun httpGetCmsPushLogList(
        type: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<PushMsgEntity>>> {//推送消息列表
        return flow {
            // type and pageNum pass through unchanged, with the page size fixed at 20.
            emit(apiService.apiGetCmsPushLogList(type, pageNum, 20))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun httpGetChatCustomMessage(
        positionsId: String,
        intentionsId: String
    ): Flow<ApiResponse<CustomJobWantMessage>> {
        return flow {
            // The app mode is read inside the flow block on the IO dispatcher, so the value used
            // is the mode current when the flow is collected, not when this method was called. A
            // flow built before a mode switch and collected after it sends the new mode.
            val appMode = BasicDataProxy.getCurrentAppMode()
            emit(apiService.apiGetChatCustomMessage(appMode, positionsId, intentionsId))
        }
            .flowOn(Dispatchers.IO)
    }
}
