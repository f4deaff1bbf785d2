/*
 * Retrofit endpoints for quick-reply messages: paged listing, deleting by a list of ids, and
 * creating one message.
 */
package kx.data.chat.remote

import kx.data.chat.remote.req.DeleteQuickReplyReq
import kx.data.chat.remote.req.QuickReplyMessageListReq
import kx.model.Page
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface QuickReplyMessageApi {
    /**
     * Unlike delete and create, this returns the response directly rather than wrapped in a
     * Result.
     */
    @POST("api/2.0/msg/sentence")
    suspend fun list(@Body req: QuickReplyMessageListReq): ApiResponse<Page<QuickReplyMessageRemote>>

    @POST("api/2.0/msg/sentence/delete")
    suspend fun delete(@Body req: DeleteQuickReplyReq): Result<ApiResponse<Boolean>>

    @POST("api/2.0/msg/sentence/insert")
    suspend fun create(@Body req: QuickReplyMessageRemote): Result<ApiResponse<Int>>
}
