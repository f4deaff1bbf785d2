/*
 * Service endpoints for comments on an information item. They cover paged listing with a no-auth
 * variant, posting a comment, and liking or unliking one by commentId. Listing returns the
 * ApiResponse directly, and every other call wraps it in Result.
 */
package kx.data.information.remote

import kx.common.Description
import kx.data.information.remote.req.CommentListReq
import kx.data.information.remote.req.CommentReq
import kx.data.information.remote.resp.InformationCommentRemote
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InformationCommentApi {
    @Description("咨询评论列表")
    @POST("api/1.0/info/comment")
    suspend fun comments(@Body req: CommentListReq): ApiResponse<Page<InformationCommentRemote>>

    @Description("咨询评论列表（非登录）")
    @Authorize(Authority.Without)
    @POST("api/1.0/no-auth/info/comment")
    suspend fun noAuthComments(@Body req: CommentListReq): ApiResponse<Page<InformationCommentRemote>>

    @Description("发表咨询评论列表")
    @POST("api/2.0/info/write-comment")
    suspend fun comment(@Body req: CommentReq): Result<ApiResponse<Int>>

    @Description("取消咨询评论点赞")
    @GET("api/1.0/info/like/cancel")
    suspend fun cancelLike(@Query("commentId") commentId: Int): Result<ApiResponse<Boolean>>

    @Description("点赞咨询评论")
    @GET("api/1.0/info/like")
    suspend fun like(@Query("commentId") commentId: Int): Result<ApiResponse<Boolean>>

    @Description("修改咨询评论点赞状态")
    @GET("api/2.0/info/like-operation")
    suspend fun changeLike(@Query("commentId") commentId: Int, @Query("isLike") isLike: Int): Result<ApiResponse<Boolean>>
}
