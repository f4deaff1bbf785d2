/*
 * Retrofit interface for popup notices. The latest unread notice may come back null, and it is
 * marked read by sending its id as a query parameter.
 */
package kx.data.system.remote

import kx.common.Description
import kx.model.Notice
import kx.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NoticeApi {

    @Description("最近未读弹窗通知")
    @GET("api/2.0/notice/latest")
    suspend fun latest(): kotlin.Result<ApiResponse<Notice?>>

    @Description("已读通知")
    @GET("api/2.0/notice/read")
    suspend fun view(@Query("id") id: Int): kotlin.Result<ApiResponse<Int>>

}
