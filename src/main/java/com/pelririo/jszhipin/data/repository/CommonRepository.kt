/*
 * Wraps each remote ApiService call in a cold Flow that emits that call's single response and then
 * completes. flowOn(Dispatchers.IO) moves the request, and any preparation inside the flow block,
 * onto the IO dispatcher, while the collector keeps its own context. Nothing is sent when a method
 * returns; the request is made each time the returned flow is collected, so collecting twice calls
 * the server twice. No method catches errors, so an exception thrown by ApiService reaches the
 * collector as a flow failure. The class holds no state beyond the injected service.
 */
package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.AppVersionEntity
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.JobTitleEntity
import com.pelririo.jszhipin.entity.MsgPushEntity
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.entity.api.rsp.FileUploadResponse
import com.pelririo.jszhipin.entity.api.rsp.LoginResult
import com.pelririo.jszhipin.util.convertApiMultipartBody

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommonRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun updateSign(driverName: String?, orderSn: String?, waybillSn: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.updateSign(driverName, orderSn, waybillSn)) }
            .flowOn(Dispatchers.IO)

    suspend fun updateAuthCodeTo5(username: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.updateAuthCodeTo5(username)) }
            .flowOn(Dispatchers.IO)

    suspend fun updateDriverUserName(oldUserName: String?, newUsername: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.updateDriverUserName(oldUserName, newUsername)) }
            .flowOn(Dispatchers.IO)

    suspend fun updateReserveOrder(orderSn: String?, vehicleNumberPlate: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.updateReserveOrder(orderSn, vehicleNumberPlate)) }
            .flowOn(Dispatchers.IO)

    suspend fun httpGetNewVersion(): Flow<ApiResponse<AppVersionEntity>> =
        flow { emit(apiService.apiGetNewVersion(1)) }
            .flowOn(Dispatchers.IO)

    suspend fun httpSendSmsCode(phone: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.apiSendSmsCode(phone)) }
            .flowOn(Dispatchers.IO)

    suspend fun changeAuth(phone: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.changeAuth(phone)) }
            .flowOn(Dispatchers.IO)

    suspend fun httpLoginWithSms(phone: String?, smsCode: String?, version: Long, rId: String?, rName: String?): Flow<ApiResponse<LoginResult>> =
        flow { emit(apiService.apiLoginWithSms(phone, smsCode, 1)) }
            .flowOn(Dispatchers.IO)

    suspend fun loginWithWechat(openId: String?, accessToken: String?): Flow<ApiResponse<LoginResult>> =
        flow { emit(apiService.loginWithWechat(openId, accessToken)) }
            .flowOn(Dispatchers.IO)

    /**
     * The file path is turned into a multipart body inside the flow block, so that conversion also
     * runs on IO at collection time, and a failure while building the body reaches the collector
     * the same way a failed request does.
     */
    suspend fun uploadFile(filePath: String?): Flow<ApiResponse<FileUploadResponse>> =
        flow {
            emit(
                apiService.uploadFile(
                    convertApiMultipartBody(filePath)
                )
            )
        }
            .flowOn(Dispatchers.IO)

    suspend fun httpUpdateRegistrationId(registrationId: String?): Flow<SimpleApiResponse> =
        flow { emit(apiService.apiUpdateRegistrationId(registrationId)) }
            .flowOn(Dispatchers.IO)

    suspend fun getMessageListByType(type: String?): Flow<ApiResponse<List<PushMsgEntity>>> =
        flow { emit(apiService.getMessageListByType(type)) }
            .flowOn(Dispatchers.IO)

    suspend fun httpGetSysDictDataList(type: String?): Flow<ApiResponse<List<DictDataEntity>>> = flow {
        emit(apiService.apiGetSysDictDataList(type))
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetJobTitleList(): Flow<ApiResponse<List<JobTitleEntity>>> = flow {
        emit(apiService.apiGetJobTitleList())
    }.flowOn(Dispatchers.IO)

    suspend fun httpGetIsPushMessage(): Flow<ApiResponse<MsgPushEntity>> = flow {
        emit(apiService.apiGetIsPushMessage())
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateIsTextMessage(isOpen: Boolean): Flow<SimpleApiResponse> = flow {
        // The service takes this switch as an integer, so true becomes 1 and false becomes 0; for
        // example httpUpdateIsTextMessage(false) sends 0.
        val switch = if (isOpen) 1 else 0
        emit(apiService.apiUpdateIsTextMessage(switch))
    }.flowOn(Dispatchers.IO)

    suspend fun httpUpdateIsWxPush(isOpen: Boolean): Flow<SimpleApiResponse> = flow {
        // Same Boolean-to-integer mapping as the text-message switch above, here sent through
        // apiUpdateIsWxPush, so true sends 1 and false sends 0.
        val switch = if (isOpen) 1 else 0
        emit(apiService.apiUpdateIsWxPush(switch))
    }.flowOn(Dispatchers.IO)
}
