/*
 * Declares the Retrofit HTTP contract for the app: login and sub-accounts, job seekers and
 * companies, positions, interviews, search, reports and shields, invitations, membership and
 * wallet payments, waybill disputes, driver accounts, messages, two raw calls and a file upload.
 * Retrofit builds the implementation at runtime, turning each annotation into a request and
 * decoding the reply into the declared return type. Most calls return SimpleApiResponse when only
 * a status matters, or ApiResponse<T> when a payload comes back, with PagingList<T> for paged
 * data. Several paths are declared more than once with different return types, so the method a
 * caller picks decides how that endpoint's body is decoded.
 */
package com.pelririo.jszhipin.data.remote

import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.entity.AliPayEntity
import com.pelririo.jszhipin.entity.AppVersionEntity
import com.pelririo.jszhipin.entity.BankCardEntity
import com.pelririo.jszhipin.entity.BankSignPaEntity
import com.pelririo.jszhipin.entity.BillDetailEntity
import com.pelririo.jszhipin.entity.BillEntity
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.MsgPushEntity
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.entity.RemoteMsgListEntity
import com.pelririo.jszhipin.entity.ReportedMileageEntity
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.entity.WalletBalanceEntity
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.entity.WxBillEntity
import com.pelririo.jszhipin.entity.WxPayEntity
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardConfirmPersonalRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodeCompanyRequest
import com.pelririo.jszhipin.entity.api.req.BankCardSendCodePersonalRequest
import com.pelririo.jszhipin.entity.api.req.UpdateUserInfoRequest
import com.pelririo.jszhipin.entity.api.req.WithdrawCashRequest
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.entity.api.rsp.FileUploadResponse
import com.pelririo.jszhipin.entity.api.rsp.InviteInfoResponse
import com.pelririo.jszhipin.entity.api.rsp.LoginResult
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansDetailsResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipVipResponse
import com.pelririo.jszhipin.entity.api.rsp.UserInfoResponse
import com.pelririo.jszhipin.entity.api.rsp.WaybillPayCodeResponse
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    //用户相关
    @GET("/loginManager/getSmsCode")
    suspend fun apiSendSmsCode(@Query("phone") phone: String?): SimpleApiResponse

    /**
     * The smsCode checked here is the one requested through apiSendSmsCode, so that call has to
     * come first. userType is an Int the caller supplies. The server's reply is decoded into
     * LoginResult.
     */
    @GET("/loginManager/login")
    suspend fun apiLoginWithSms(
        @Query("phone") phone: String?, @Query("smsCode") smsCode: String?,
        @Query("userType") userType: Int
    ): ApiResponse<LoginResult>

    /**
     * Sends the push registration id as a query value. A null id drops the parameter instead of
     * sending an empty value.
     */
    @GET("/loginManager/updateRegistrationId")
    suspend fun apiUpdateRegistrationId(@Query("registrationId") registrationId: String?): SimpleApiResponse

    /**
     * The reply is decoded as a PagingList, but no pageNum or pageSize is sent, so the server
     * alone decides which page comes back.
     */
    @GET("/jobPositions/member/getUserList")
    suspend fun apiGetSonAccountList(): ApiResponse<PagingList<UserEntity>>

    /**
     * The old name, the new name and the SMS code all go in one GET query, so all three must be
     * ready before the call is made.
     */
    @GET("/jobPositions/member/updateUserName")
    suspend fun apiUpdateCompanyUser(
        @Query("oldUserName") oldUserName: String, @Query("newUserName") newUserName: String,
        @Query("smsCode") smsCode: String
    ): SimpleApiResponse

    /**
     * A sub-account is created from a login name, a nickname and an SMS code in a single request.
     * No payload is read back, only the status.
     */
    @GET("/jobPositions/member/addCompanyUser")
    suspend fun apiAddCompanyUser(
        @Query("userName") userName: String, @Query("nickName") nickName: String,
        @Query("smsCode") smsCode: String
    ): SimpleApiResponse

    /**
     * userIds is sent as one query value, so several ids must be joined into a single string
     * before the call.
     */
    @GET("/jobPositions/member/delUser")
    suspend fun apiDelCompanyUser(@Query("userIds") userIds: String): SimpleApiResponse

    /**
     * terminal is an Int the caller passes to say which client platform is asking. The reply is
     * decoded into AppVersionEntity.
     */
    @GET("/loginManager/getNewVersion")
    suspend fun apiGetNewVersion(@Query("terminal") terminal: Int): ApiResponse<AppVersionEntity>

    //求职者相关
    @GET("/loginManager/getJobSeekersInfo")
    suspend fun apiGetJobSeekersInfo(@Query("seekersId") seekersId: String): ApiResponse<SeekersEntity>

    /**
     * Unlike most list calls, this returns a plain List with no paging parameters, so every
     * intention for the seeker comes back in one reply.
     */
    @GET("/jobSeekers/member/getJobIntentionsList")
    suspend fun apiGetJobIntentionsList(@Query("seekersId") seekersId: String): ApiResponse<List<SeekerIntentionEntity>>

    /**
     * The whole SeekersEntity is serialized as the request body by the configured converter. This
     * is the same type that apiGetJobSeekersInfo decodes.
     */
    @POST("/jobSeekers/member/addJobSeekers")
    suspend fun apiAddJobSeekers(@Body request: SeekersEntity): SimpleApiResponse

    /**
     * Posts a full SeekerIntentionEntity. apiDelJobIntentions removes an intention by id alone.
     */
    @POST("/jobSeekers/member/addJobIntentions")
    suspend fun apiAddJobIntentions(@Body request: SeekerIntentionEntity): SimpleApiResponse

    @GET("/jobSeekers/member/delJobIntentions")
    suspend fun apiDelJobIntentions(@Query("intentionsId") intentionsId: String): SimpleApiResponse

    /**
     * This is the seeker-side personal centre. It decodes into the same MembershipVipResponse as
     * apiGetPersonalCenterBoss, but it is keyed by seekersId instead of comId.
     */
    @GET("/jobSeekers/member/seekerCenterList")
    suspend fun apiGetPersonalCenterUser(@Query("seekersId") seekersId: String): ApiResponse<MembershipVipResponse>

    @FormUrlEncoded
    @POST("/jobPositions/member/addLetterAuthorization")
    suspend fun apiCmpLetterAuthorization(
        @Field("id") id: String,
        @Field("letterAuthorization") letterAuthorization: String
    ): SimpleApiResponse

    //企业相关
    @GET("/loginManager/getCompanyInfo")
    suspend fun apiGetCompanyInfo(@Query("comId") comId: String): ApiResponse<CompanyEntity>

    /**
     * Registration posts the whole CompanyEntity, which is the same type apiGetCompanyInfo reads
     * back by comId.
     */
    @POST("/jobPositions/member/companyRegister")
    suspend fun apiCompanyRegister(@Body request: CompanyEntity): SimpleApiResponse

    /**
     * This is the company-side personal centre. It is keyed by comId and shares its response type
     * with the seeker-side call.
     */
    @GET("/jobPositions/member/personalCenterList")
    suspend fun apiGetPersonalCenterBoss(@Query("comId") comId: String): ApiResponse<MembershipVipResponse>

    /**
     * Returns the membership plans offered to the given company as a single
     * MembershipPlansResponse.
     */
    @GET("/mobile/VipCenter/getMembershipPlansList")
    suspend fun apiGetMembershipPlansList(@Query("comId") comId: String): ApiResponse<MembershipPlansResponse>

    /**
     * Unlike the plan list, the per-user plan details arrive as a List of
     * MembershipPlansDetailsResponse.
     */
    @GET("mobile/VipCenter/getMembershipPlansUserDetails")
    suspend fun apiGetMembershipPlansUserDetails(@Query("comId") comId: String): ApiResponse<List<MembershipPlansDetailsResponse>>

    /**
     * The payload is a bare Int for the given comId and rightMethod. Nothing else comes back
     * beyond the envelope status.
     */
    @GET("/mobile/VipCenter/getMembershipPlansNum")
    suspend fun apiGetMembershipPlansNum(
        @Query("comId") comId: String, @Query("rightMethod") rightMethod: String
    ): ApiResponse<Int>

    //易豆相关
    @GET("/wallet/happyBeanRecord")
    suspend fun apiGetYudouRecord(
        @Query("type") type: String, @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<YudouRecordEntity>>

    /**
     * Membership bill history is paged with pageNum and pageSize, each page decoded into
     * VipPlanEntity items.
     */
    @GET("/mobile/VipCenter/getMembershipPlansBillList")
    suspend fun apiGetMembershipPlansBillList(
        @Query("comId") comId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<VipPlanEntity>>

    /**
     * All three purchasePackage methods share this GET path and query. This variant reads only the
     * status. The Alipay and WeChat variants decode AliPayEntity and WxPayEntity payloads instead.
     * The caller must choose the method whose return type matches the reply its payType produces,
     * or decoding reads the wrong shape.
     */
    @GET("/wallet/purchasePackage")
    suspend fun apiPurchasePackageYudou(
        @Query("plansId") plansId: String,
        @Query("payType") payType: Int,
        @Query("pulseNum") pulseNum: Int
    ): SimpleApiResponse

    /**
     * Same request as apiPurchasePackageYudou, but here the payload is decoded into AliPayEntity
     * for the client-side payment step.
     */
    @GET("/wallet/purchasePackage") //支付宝支付方式
    suspend fun apiPurchasePackageAlipay(
        @Query("plansId") plansId: String,
        @Query("payType") payType: Int,
        @Query("pulseNum") pulseNum: Int
    ): ApiResponse<AliPayEntity>

    /**
     * Same request again, with the payload decoded into WxPayEntity.
     */
    @GET("/wallet/purchasePackage") //微信支付方式
    suspend fun apiPurchasePackageWxPay(
        @Query("plansId") plansId: String,
        @Query("payType") payType: Int,
        @Query("pulseNum") pulseNum: Int
    ): ApiResponse<WxPayEntity>

    /**
     * Places a plan order for the given user, plan and company. Only the status is returned.
     */
    @GET("/mobile/VipCenter/purchasePlaceOrder")
    suspend fun apiPurchasePlaceOrder(
        @Query("userId") userId: String, @Query("plansId") plansId: String,
        @Query("comId") comId: String
    ): SimpleApiResponse

    /**
     * The withdrawal account's name, phone and type are all sent as query values on a GET request.
     */
    @GET("/wallet/saveWithdrawalAccount")
    suspend fun apiSaveWithdrawalAccount(
        @Query("name") name: String, @Query("phone") phone: String,
        @Query("type") type: String
    ): SimpleApiResponse

    /**
     * number is a String, so the caller formats the amount before the call. type is sent alongside
     * it.
     */
    @GET("/wallet/withdrawalApplication")
    suspend fun apiWithdrawalApplication(@Query("number") number: String, @Query("type") type: String): SimpleApiResponse

    //企业相册相关
    @GET("/jobCompanyPhotos/getCompanyAlbumList")
    suspend fun apiGetCompanyAlbumList(
        @Query("comId") comId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<CmpAlbumEntity>>

    /**
     * Shares the CmpAlbumEntity body type with apiAddCompanyAlbumPhotos. Only the path tells the
     * two requests apart.
     */
    @POST("/jobCompanyPhotos/addCompanyPhotos")
    suspend fun apiAddCompanyAlbum(@Body request: CmpAlbumEntity): SimpleApiResponse

    /**
     * Posts the same entity type as apiAddCompanyAlbum, but to the photos path.
     */
    @POST("/jobCompanyPhotos/addCompanyAlbumPhotos")
    suspend fun apiAddCompanyAlbumPhotos(@Body request: CmpAlbumEntity): SimpleApiResponse

    /**
     * Renaming needs only the album id and the new name, both sent as query values.
     */
    @GET("/jobCompanyPhotos/updateCompanyAlbum")
    suspend fun apiUpdateCompanyAlbum(
        @Query("albumId") albumId: String,
        @Query("albumName") albumName: String
    ): SimpleApiResponse

    /**
     * isSelected is an Int flag the caller supplies for the album.
     */
    @GET("/jobCompanyPhotos/updateIsSelected")
    suspend fun apiSetAlbumSelected(
        @Query("albumId") albumId: String,
        @Query("isSelected") isSelected: Int
    ): SimpleApiResponse

    /**
     * Deletes an album by its id and returns only the status.
     */
    @GET("/jobCompanyPhotos/delCompanyAlbum")
    suspend fun apiDelCompanyAlbum(@Query("albumId") albumId: String): SimpleApiResponse

    /**
     * The photos come back as a plain List, with no paging.
     */
    @GET("/jobCompanyPhotos/getCompanyAlbumPhotos")
    suspend fun apiGetCompanyAlbumPhotos(@Query("albumId") albumId: String): ApiResponse<List<CmpAlbumPhotoEntity>>

    /**
     * All photo ids go in one query value, so a multi-select must be joined into one string first.
     */
    @GET("/jobCompanyPhotos/delCompanyAlbumPhotos")
    suspend fun apiDelCompanyAlbumPhotos(@Query("ids") ids: String): SimpleApiResponse

    //职位相关
    @GET("/jobPositions/manage/getJobPositionsById")
    suspend fun apiGetJobPositionsById(
        @Query("positionsId") positionsId: String, @Query("seekersId") seekersId: String,
        @Query("intentionsId") intentionsId: String
    ): ApiResponse<JobPositionEntity>

    /**
     * Positions are paged and filtered by releaseStatus, which is passed as a String.
     */
    @GET("/jobPositions/manage/getJobPositionsList")
    suspend fun apiGetJobPositionsList(
        @Query("releaseStatus") releaseStatus: String, @Query("comId") comId: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<JobPositionEntity>>

    /**
     * Collected or viewed positions for a seeker. viewsStatus and action are both strings that
     * narrow the list.
     */
    @GET("/jobPositions/manage/getJobPositionsCollectList")
    suspend fun apiGetJobPositionsCollectList(
        @Query("seekersId") seekersId: String, @Query("viewsStatus") viewsStatus: String,
        @Query("action") action: String, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<JobPositionEntity>>

    /**
     * Add and update post the same JobPositionEntity type. Only the path decides whether the
     * server creates or changes a position.
     */
    @POST("/jobPositions/manage/addJobPositions")
    suspend fun apiAddJobPositions(@Body request: JobPositionEntity): SimpleApiResponse

    @POST("/jobPositions/manage/updateJobPositions")
    suspend fun apiUpdateJobPositions(@Body request: JobPositionEntity): SimpleApiResponse

    /**
     * Only the release status changes here. The rest of the position is untouched by this request.
     */
    @GET("/jobPositions/manage/updateReleaseStatus")
    suspend fun apiUpdateReleaseStatus(
        @Query("positionsId") positionsId: String, @Query("releaseStatus") releaseStatus: String
    ): SimpleApiResponse

    /**
     * Deletes a position by its id and returns only the status.
     */
    @GET("/jobPositions/manage/delJobPositions")
    suspend fun apiDelJobPositions(@Query("positionsId") positionsId: String): SimpleApiResponse

    //面试相关
    @GET("/jobViewsController/getJobInterviewList")
    suspend fun apiGetJobInterviewList(
        @Query("comId") comId: String, @Query("interviewStatus") interviewStatus: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<InterviewEntity>>

    /**
     * The single-interview lookup sits under a different path prefix from the interview lists,
     * though both decode InterviewEntity.
     */
    @GET("/jobPositions/Interview/getJobInterviewById")
    suspend fun apiGetJobInterviewById(@Query("interviewId") interviewId: String): ApiResponse<InterviewEntity>

    /**
     * Both accepting and cancelling go to this one path. The only input that differs is the
     * interviewStatus value the caller passes.
     */
    @GET("/jobPositions/Interview/cancelInterview")
    suspend fun apiAcceptOrCancelInterview(
        @Query("interviewId") interviewId: String,
        @Query("interviewStatus") interviewStatus: String
    ): SimpleApiResponse

    /**
     * Add and update both post a full InterviewEntity to separate paths.
     */
    @POST("/jobPositions/Interview/addJobInterview")
    suspend fun apiAddJobInterview(@Body request: InterviewEntity): SimpleApiResponse

    @POST("/jobPositions/Interview/updateJobInterview")
    suspend fun apiUpdateJobInterview(@Body request: InterviewEntity): SimpleApiResponse

    /**
     * apiGetProfileViewersBoss and apiGetProfileViewersUser send identical queries to one path.
     * This variant decodes pages of SeekersEntity, so it suits callers expecting seekers.
     */
    @GET("/jobViewsController/fetchProfileViewers")
    suspend fun apiGetProfileViewersBoss(
        @Query("comId") comId: String, @Query("viewsStatus") viewsStatus: String,
        @Query("action") action: String, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<SeekersEntity>>

    /**
     * Same request as the Boss variant, but the pages are decoded as JobPositionEntity.
     */
    @GET("/jobViewsController/fetchProfileViewers")
    suspend fun apiGetProfileViewersUser(
        @Query("comId") comId: String, @Query("viewsStatus") viewsStatus: String,
        @Query("action") action: String, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<JobPositionEntity>>

    /**
     * queryCode is passed through as a String filter on the company's collected seekers.
     */
    @GET("/jobViewsController/getCollectSeekersList")
    suspend fun apiGetCollectSeekersList(
        @Query("comId") comId: String, @Query("queryCode") queryCode: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<SeekersEntity>>

    /**
     * The seeker's view of interviews. It is filtered by interviewStatus and paged like the
     * company-side list.
     */
    @GET("/jobViewsController/getSeekersJobInterviewList")
    suspend fun apiGetSeekerJobInterviewList(
        @Query("seekersId") seekersId: String,
        @Query("interviewStatus") interviewStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<InterviewEntity>>

    /**
     * Takes the same seeker, position, intention, source and comId inputs as submitResume and
     * addActionRecord, plus collectStatus. A null comId is omitted from the URL.
     */
    @GET("/jobViewsController/collectSeekersOrJob")
    suspend fun apiCollectSeekersOrJob(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String?, @Query("collectStatus") collectStatus: String
    ): SimpleApiResponse

    /**
     * Has the same parameters as addActionRecord. Only the path differs, so the two can be swapped
     * by mistake without any compiler error.
     */
    @GET("/jobViewsController/submitResume")
    suspend fun apiSubmitResume(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String?
    ): SimpleApiResponse

    /**
     * Records an action using the same identifiers as a resume submission. A null comId is dropped
     * from the query.
     */
    @GET("/jobViewsController/addActionRecord")
    suspend fun apiAddActionRecord(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String?
    ): SimpleApiResponse

    /**
     * All four identifiers are non-null, so the caller must have seeker, intention, position and
     * company ids in hand before calling.
     */
    @GET("/jobPositions/index/getJobSeekerDetailsByPosition")
    suspend fun apiGetJobSeekerDetailsByPosition(
        @Query("intentionsId") intentionsId: String,
        @Query("seekerId") seekerId: String,
        @Query("comId") comId: String,
        @Query("positionsId") positionsId: String
    ): ApiResponse<SeekersEntity>

    //搜索相关
    @GET("/jobPositions/index/searchBySeekers")
    suspend fun apiSearchBySeekers(
        @Query("positionsId") positionsId: String, @Query("jobTitle") jobTitle: String,
        @Query("type") type: String, @Query("seekersLocationCity") seekersLocationCity: String,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<SeekersEntity>>

    /**
     * Every filter is nullable and any null one is left out. The server therefore sees only the
     * filters actually supplied, while paging is always sent. Coordinates are passed as strings.
     */
    @GET("/jobSeekers/index/searchBySeekers")
    suspend fun apiSearchBySeekersUser(
        @Query("seekersId") seekerId: String?, @Query("jobTitle") jobTitle: String?,
        @Query("type") type: String?, @Query("intentionsId") intentionsId: String?,
        @Query("locationCity") locationCity: String?, @Query("userLongitude") userLongitude: String?,
        @Query("userLatitude") userLatitude: String?, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<JobPositionEntity>>

    /**
     * Searches companies by abbreviation. A null abbreviation sends no filter, only the paging
     * values.
     */
    @GET("/jobSeekers/index/searchBySeekersCompany")
    suspend fun apiSearchBySeekersUserCompany(
        @Query("companyAbbreviation") companyAbbreviation: String?,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<CompanyEntity>>

    //举报屏蔽相关
    @FormUrlEncoded
    @POST("/jobReport/addJobReport")
    suspend fun apiAddAccusation(
        @Field("associationId") associationId: String,
        @Field("reportType") reportType: String,
        @Field("reportReason") reportReason: String,
        @Field("remark") remark: String,
        @Field("pictureProof") pictureProof: String
    ): SimpleApiResponse

    /**
     * Form-encoded like apiAddAccusation: the target id and the shield type go in the request
     * body.
     */
    @FormUrlEncoded
    @POST("/jobReport/addJobShield")
    suspend fun apiAddShield(
        @Field("associationId") associationId: String,
        @Field("shieldType") shieldType: String
    ): SimpleApiResponse

    /**
     * Unshielding uses the shield record's id, not the association id used to create it.
     */
    @GET("/jobReport/delJobShield")
    suspend fun apiDelShield(@Query("shieldId") shieldId: String): SimpleApiResponse

    /**
     * Returns one report's details, decoded into AccusationEntity.
     */
    @GET("/jobReport/getJobReportDetails")
    suspend fun apiGetAccusationDetail(@Query("reportId") reportId: String): ApiResponse<AccusationEntity>

    /**
     * Only paging is sent. No user or company id is included in this request.
     */
    @GET("/jobReport/getJobReportList")
    suspend fun apiGetAccusationList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<AccusationEntity>>

    /**
     * Shielded positions are listed per userId. The seeker-side counterpart is
     * apiGetShieldSekList.
     */
    @GET("/jobReport/ShieldPositionsList")
    suspend fun apiGetShieldJobList(
        @Query("userId") userId: String, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<JobPositionEntity>>

    /**
     * Has the same paging shape as the shielded-position list, but its items decode as
     * SeekersEntity.
     */
    @GET("/jobReport/ShieldIntentionsList")
    suspend fun apiGetShieldSekList(
        @Query("userId") userId: String, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<SeekersEntity>>

    //邀请相关
    @GET("/loginManager/generateInviteCode")
    suspend fun apiGenerateInviteCode(@Query("userId") userId: String): SimpleApiResponse

    /**
     * Looks up invitation info by the suggestCode string.
     */
    @GET("/loginManager/getInvitationInfo")
    suspend fun apiGetInvitationInfo(@Query("suggestCode") suggestCode: String): ApiResponse<InviteInfoResponse>

    /**
     * identityType is an Int chosen by the caller. The list is paged and keyed by the suggest
     * code.
     */
    @GET("/loginManager/getInvitationList")
    suspend fun apiGetInvitationList(
        @Query("identityType") identityType: Int,
        @Query("suggestCode") suggestCode: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<InviteEntity>>

    /**
     * Binds a referral code to a user. Only the status is returned.
     */
    @GET("/loginManager/setReferralCode")
    suspend fun apiSetReferralCode(
        @Query("userId") userId: String,
        @Query("suggestCode") suggestCode: String
    ): SimpleApiResponse

    /**
     * type is a String selector. The reply uses the same UserInfoResponse type as getMemberInfo.
     */
    @GET("/loginManager/getUserInfo")
    suspend fun apiGetUserInfo(@Query("type") type: String): ApiResponse<UserInfoResponse>

    /**
     * A null dictType sends the request with no filter at all.
     */
    @GET("/common/getSysDictDataList")
    suspend fun apiGetSysDictDataList(@Query("dictType") dictType: String?): ApiResponse<List<DictDataEntity>>

    /**
     * The payload is decoded straight into the chat library's CustomJobWantMessage type, so its
     * fields must match what the server sends.
     */
    @GET("/loginManager/getChatCustomMessage")
    suspend fun apiGetChatCustomMessage(
        @Query("type") type: Int, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String
    ): ApiResponse<CustomJobWantMessage>

    /**
     * This call and apiCompanyInitiateCommunicationTIM take identical inputs, with comId non-null,
     * and both return a String payload. Only the path separates them.
     */
    @GET("/jobViewsController/companyInitiateCommunicationGetPhone")
    suspend fun apiCompanyInitiateCommunicationPhone(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String
    ): ApiResponse<String>

    /**
     * The company-initiated counterpart of apiSeekersInitiateCommunicationTIM. Here comId may not
     * be null.
     */
    @GET("/jobViewsController/companyInitiateCommunication")
    suspend fun apiCompanyInitiateCommunicationTIM(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String
    ): ApiResponse<String>

    /**
     * On the seeker side comId is nullable, so it can be omitted from the query.
     */
    @GET("/jobViewsController/seekersInitiateCommunication")
    suspend fun apiSeekersInitiateCommunicationTIM(
        @Query("seekerId") seekerId: String, @Query("positionsId") positionsId: String,
        @Query("intentionsId") intentionsId: String, @Query("source") source: String,
        @Query("comId") comId: String?
    ): ApiResponse<String>

    /**
     * Carries no payload, so the face-auth outcome is read only from the envelope status.
     */
    @GET("/faceIdentification/getAuthResult")
    suspend fun apiGetFaceAuthResult(): SimpleApiResponse

    /**
     * The String payload returned here is the face-auth URL.
     */
    @GET("/faceIdentification/getUrl")
    suspend fun apiGetFaceAuthUrl(): ApiResponse<String>

    //推送消费消息清单
    @GET("/common/getIsPushMessage")
    suspend fun apiGetIsPushMessage(): ApiResponse<MsgPushEntity>

    /**
     * isTextMessage is an Int flag that replaces the current text-message setting.
     */
    @GET("/common/updateIsTextMessage")
    suspend fun apiUpdateIsTextMessage(@Query("isTextMessage") isTextMessage: Int): SimpleApiResponse

    /**
     * The WeChat-push setting uses the same Int flag style as the text-message setting.
     */
    @GET("/wxService/updateIsWxPush")
    suspend fun apiUpdateIsWxPush(@Query("isWxPush") isWxPush: Int): SimpleApiResponse

    /**
     * Push history is filtered by pushType and paged into PushMsgEntity items.
     */
    @GET("/jobSeekers/member/getCmsPushLogList")
    suspend fun apiGetCmsPushLogList(
        @Query("pushType") pushType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<PushMsgEntity>>

    /**
     * The whole tag list arrives at once with no paging.
     */
    @GET("/pc/jobPositionsTag/list")
    suspend fun apiGetJobTitleList(): ApiResponse<List<JobTitleEntity>>

    /**
     * The payload is a bare Boolean.
     */
    @GET("/jobPositions/manage/firstJobReview")
    suspend fun apiFirstJobReview(): ApiResponse<Boolean>

    /**
     * Posts the appeal as a whole AppealEntity body.
     */
    @POST("/pc/company/appeal")
    suspend fun apiAppealApply(@Body request: AppealEntity): SimpleApiResponse

    //运单纠纷相关
    @FormUrlEncoded
    @POST("/pc/disputeOrder/addDisputeOrder")
    suspend fun addDisputeOrder(
        @Field("orderSn") orderSn: String,
        @Field("disputeType") disputeType: Int,
        @Field("disputeContent") disputeContent: String,
        @Field("disputeFile") disputeFile: String,
        @Field("proposer") proposer: String,
        @Field("username") username: String,
        @Field("initiator") initiator: Int
    ): SimpleApiResponse

    /**
     * The driver's ID card number is sent as a query value. Orders are filtered by orderStatus and
     * paged.
     */
    @GET("/pc/disputeOrder/getOrderByDriverIdCardNumber")
    suspend fun getOrderByDriverIdCardNumber(
        @Query("driverIdCardNumber") driverIdCardNumber: String,
        @Query("orderStatus") orderStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<WaybillOrderEntity>>

    /**
     * A null username is left out of the query. Disputes are filtered by disputeStatus.
     */
    @GET("/pc/disputeOrder/getDisputeOrderListByUsername")
    suspend fun getWaybillOrderDisputeList(
        @Query("username") username: String?,
        @Query("disputeStatus") disputeStatus: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<WaybillOrderDisputeEntity>>

    //钱包银行卡相关
    @POST("/mobile/app/wallet/bindCardByCode")
    suspend fun bindCardByCode(@Body request: BankCardConfirmPersonalRequest): SimpleApiResponse

    /**
     * bindCardByCode and bindCardBySmallAuth post to the same path. Their bodies are the personal
     * and company confirmation requests, so the Kotlin type picks the JSON shape that is sent.
     */
    @POST("/mobile/app/wallet/bindCardByCode")
    suspend fun bindCardBySmallAuth(@Body request: BankCardConfirmCompanyRequest): SimpleApiResponse

    /**
     * The personal-card send step, posting BankCardSendCodePersonalRequest. Binding is then
     * confirmed through bindCardByCode.
     */
    @POST("/mobile/app/wallet/bindCardSendCode")
    suspend fun bindCardSendCode(@Body request: BankCardSendCodePersonalRequest): SimpleApiResponse

    /**
     * The company-card counterpart of bindCardSendCode, posting BankCardSendCodeCompanyRequest.
     */
    @POST("/mobile/app/wallet/bindCardSSmallAuthentication")
    suspend fun bindCardSmallAuth(@Body request: BankCardSendCodeCompanyRequest): SimpleApiResponse

    /**
     * Returns all balances as one WalletBalanceEntity.
     */
    @GET("/mobile/app/wallet/getAllBalance")
    suspend fun getAllBalance(): ApiResponse<WalletBalanceEntity>

    /**
     * key is a String filter for the bank list. The results come back unpaged.
     */
    @GET("/mobile/app/wallet/getBankList")
    suspend fun getBankList(@Query("key") key: String): ApiResponse<List<BankSignPaEntity>>

    /**
     * Fetches a single bill's detail by recordId.
     */
    @GET("/mobile/app/wallet/getBillDetail")
    suspend fun getBillDetail(@Query("recordId") recordId: String): ApiResponse<BillDetailEntity>

    /**
     * pageSize comes before pageNum here, unlike the other paged calls, so positional arguments
     * are easy to swap; named arguments avoid this. The reply is a plain List, not a PagingList.
     */
    @GET("/mobile/app/wallet/getBillList")
    suspend fun getBillList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ApiResponse<List<BillEntity>>

    /**
     * Bound cards come back as a List. getUnAuthBankCard returns a single BankCardEntity.
     */
    @GET("/mobile/app/wallet/getBindBankList")
    suspend fun getBindBankList(): ApiResponse<List<BankCardEntity>>

    /**
     * The payload is one card, not a list.
     */
    @GET("/mobile/app/wallet/getBankCard")
    suspend fun getUnAuthBankCard(): ApiResponse<BankCardEntity>

    /**
     * The withdrawal amount is sent as a String when requesting the SMS code. The reply decodes
     * into WaybillPayCodeResponse.
     */
    @GET("/mobile/app/wallet/getMsgDynamicCode")
    suspend fun getWithdrawSmsCode(
        @Query("cashWithdrawalAmount") cashWithdrawalAmount: String
    ): ApiResponse<WaybillPayCodeResponse>

    /**
     * Posts the whole WithdrawCashRequest body. Only the status comes back.
     */
    @POST("/mobile/app/wallet/membershipWithdrawCash")
    suspend fun membershipWithdrawCash(@Body request: WithdrawCashRequest): SimpleApiResponse

    /**
     * ipAddress is a String supplied by the caller, along with signChannel.
     */
    @GET("/mobile/app/wallet/pushBankMessage")
    suspend fun pushBankMessage(
        @Query("ipAddress") ipAddress: String,
        @Query("signChannel") signChannel: String
    ): SimpleApiResponse

    /**
     * The payload is a bare Boolean.
     */
    @GET("/mobile/app/wallet/selectPushBankMessage")
    suspend fun selectPushBankMessage(): ApiResponse<Boolean>

    /**
     * Returns paged bills as WxBillEntity items.
     */
    @GET("/mobile/driver/weiXinPay/driverWechatBill")
    suspend fun driverWechatBill(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PagingList<WxBillEntity>>

    //司机账号相关
    @GET("/mobile/common/updateAuthCode")
    suspend fun changeAuth(@Query("userName") phone: String?): SimpleApiResponse

    /**
     * Takes no parameters and decodes the reply into the shared UserInfoResponse type.
     */
    @GET("/mobile/driver/member/memberInfoV2")
    suspend fun getMemberInfo(): ApiResponse<UserInfoResponse>

    /**
     * Unlike apiLoginWithSms, this /mobile login takes non-null phone and code and an extra Int ip
     * parameter. It decodes the same LoginResult.
     */
    @GET("/mobile/loginManager/login")
    suspend fun loginWithSms(
        @Query("phone") phone: String, @Query("smsCode") smsCode: String,
        @Query("userType") userType: Int, @Query("ip") ip: Int
    ): ApiResponse<LoginResult>

    /**
     * openid and access_token are both nullable. A null one is omitted from the query, not sent
     * empty.
     */
    @GET("/mobile/app/member/loginByWechat")
    suspend fun loginWithWechat(
        @Query("openid") openId: String?,
        @Query("access_token") accessToken: String?
    ): ApiResponse<LoginResult>

    /**
     * Posts UpdateUserInfoRequest as the body. Only the status is returned.
     */
    @POST("/mobile/loginManager/updateUserInfo")
    suspend fun updateUserInfo(@Body request: UpdateUserInfoRequest): SimpleApiResponse

    /**
     * Takes only a nullable username. When it is null the request carries no parameters.
     */
    @GET("/pc/operationException/updateAuthCode")
    suspend fun updateAuthCodeTo5(@Query("username") username: String?): SimpleApiResponse

    /**
     * The query names oldUserName and newUsername differ in case, and query names are
     * case-sensitive, so they must stay exactly as written.
     */
    @GET("/pc/operationException/updateDriverUserName")
    suspend fun updateDriverUserName(
        @Query("oldUserName") oldUserName: String?,
        @Query("newUsername") newUsername: String?
    ): SimpleApiResponse

    /**
     * Both the order number and the plate are nullable, and any null one is dropped from the
     * query.
     */
    @GET("/pc/operationException/updateReserveOrder")
    suspend fun updateReserveOrder(
        @Query("orderSn") orderSn: String?,
        @Query("vehicleNumberPlate") vehicleNumberPlate: String?
    ): SimpleApiResponse

    /**
     * Sends driver name, order number and waybill number as query values. Any that is null is
     * omitted.
     */
    @GET("/pc/operationException/updateSign")
    suspend fun updateSign(
        @Query("driverName") driverName: String?, @Query("orderSn") orderSn: String?,
        @Query("waybillSn") waybillSn: String?
    ): SimpleApiResponse

    //消息相关
    @GET("/mobile/common/messageList")
    suspend fun getMessageListByType(@Query("type") type: String?): ApiResponse<List<PushMsgEntity>>

    /**
     * Returns the message groups as a List of RemoteMsgListEntity.
     */
    @GET("/mobile/common/messageManager")
    suspend fun getMessageNew(): ApiResponse<List<RemoteMsgListEntity>>

    /**
     * The push area tag arrives as a bare String payload.
     */
    @GET("/pc/vehicleManage/getPushAreaTag")
    suspend fun getPushAreaTag(): ApiResponse<String>

    /**
     * Returns the reported mileage entries as a plain List.
     */
    @GET("/mobile/common/getReportedMileage")
    suspend fun getReportedMileage(): ApiResponse<List<ReportedMileageEntity>>

    //第三方服务，API_HOST头指定请求域名
    @GET("/geoconv/v1/")
    @Headers("API_HOST:https://api.map.baidu.com")
    suspend fun coordinateConvert(
        @Query("ak") key: String, @Query("coords") coords: String,
        @Query("from") from: Int, @Query("to") to: Int
    ): ResponseBody

    /**
     * Retrofit sends API_HOST as an ordinary request header, since the annotation does not change
     * the URL itself. The reply is a raw ResponseBody, which the caller must read and close.
     */
    @GET("/ip")
    @Headers("API_HOST:https://httpbin.org")
    suspend fun getPublicIPAddress(): ResponseBody

    @Multipart
    @POST("/file/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): ApiResponse<FileUploadResponse>
}
