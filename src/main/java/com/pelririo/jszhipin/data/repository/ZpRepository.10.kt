package com.pelririo.jszhipin.data.repository

import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ZpRepository(
    private val apiService: ApiService
) {


    suspend fun httpGetShieldSekList(
        userId: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<SeekersEntity>>> {//管理屏蔽的用户列表
        // Nothing is requested until the flow is collected, and each new collector sends the
        // request again; flowOn runs the API call on the IO dispatcher.
        return flow {
            // Page size is fixed at 20 here, as in every paged list in this class.
            emit(apiService.apiGetShieldSekList(userId, pageNum, 20))
        }
            .flowOn(Dispatchers.IO)

    }

    suspend fun httpDelShield(
        shieldId: String
    ): Flow<SimpleApiResponse> {//取消屏蔽
        return flow {
            emit(apiService.apiDelShield(shieldId))
        }
            .flowOn(Dispatchers.IO)
    }

    suspend fun httpGetAccusationList(pageNum: Int): Flow<ApiResponse<PagingList<AccusationEntity>>> {
        //举报列表
        return flow {
            emit(apiService.apiGetAccusationList(pageNum, 20))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun httpGetAccusationDetail(reportId: String): Flow<ApiResponse<AccusationEntity>> {
        //举报详情
        return flow {
            emit(apiService.apiGetAccusationDetail(reportId))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun httpGetCmsPushLogList(
        type: String,
        pageNum: Int
    ): Flow<ApiResponse<PagingList<PushMsgEntity>>> {//推送消息列表
        return flow {
            emit(apiService.apiGetCmsPushLogList(type, pageNum, 20))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun httpGetChatCustomMessage(
        positionsId: String,
        intentionsId: String
    ): Flow<ApiResponse<CustomJobWantMessage>> {
        return flow {
            // The app mode is read when the flow is collected, not when this method is called, so
            // the request uses the mode current at that moment.
            val appMode = BasicDataProxy.getCurrentAppMode()
            emit(apiService.apiGetChatCustomMessage(appMode, positionsId, intentionsId))
        }
            .flowOn(Dispatchers.IO)
    }


}
