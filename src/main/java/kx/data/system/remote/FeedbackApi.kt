/*
 * Retrofit interface that posts a FeedbackReq body and yields a Result-wrapped ApiResponse
 * carrying an Int.
 */
package kx.data.system.remote

import kx.common.Description
import kx.data.system.remote.req.FeedbackReq
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @Description("反馈和举报")
    @POST("api/1.0/feedback/save")
    suspend fun feedback(@Body req: FeedbackReq): kotlin.Result<ApiResponse<Int>>

}
