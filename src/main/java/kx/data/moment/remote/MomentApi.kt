/*
 * Declares the Retrofit suspend endpoints for moments (biznews): paged lists, search, detail,
 * create, delete, likes, comments and view statistics. Each method maps its Kotlin parameters onto
 * a JSON body, query parameters or a path segment, and the @Description label names the endpoint.
 * List and paged reads return ApiResponse directly, while single-item reads and write actions
 * return it wrapped in Result. Each endpoint under a no-auth path repeats an authenticated one
 * with the same parameters and is marked with Authority.Without through @Authorize.
 */
package kx.data.moment.remote

import kx.common.Description
import kx.data.moment.remote.req.AutoSendMomentReq
import kx.data.moment.remote.req.ChangeLikeReq
import kx.data.moment.remote.req.CreateCommentReq
import kx.data.moment.remote.req.CreateMomentReq
import kx.data.moment.remote.req.MomentFilterReq
import kx.data.moment.remote.req.OwnMomentReq
import kx.data.moment.remote.req.SearchReq
import kx.data.moment.remote.req.UserMomentReq
import kx.data.moment.remote.req.ViewReq
import kx.model.MomentComment
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MomentApi {
    /**
     * Takes the same MomentFilterReq body as recommendList, and only the path differs.
     */
    @Description("圈子列表")
    @POST("api/1.0/biznews/page-list")
    suspend fun list(@Body req: MomentFilterReq): ApiResponse<Page<MomentRemote>>

    @Description("推荐圈子列表")
    @POST("api/1.0/biznews/recommend-list")
    suspend fun recommendList(@Body req: MomentFilterReq): ApiResponse<Page<MomentRemote>>

    @Description("我的定时圈子列表")
    @POST("api/1.0/biznews/my-schedule-list")
    suspend fun schedulePager(@Body req: AutoSendMomentReq): ApiResponse<Page<MomentRemote>>

    /**
     * Sends the moment id as the biznewsId query parameter, whereas delete puts the same name into
     * the URL path.
     */
    @Description("结束定时发布圈子")
    @GET("api/1.0/biznews/schedule/end")
    suspend fun scheduleStop(@Query("biznewsId") id: Int): Result<ApiResponse<Boolean>>

    @Description("删除圈子")
    @POST("api/1.0/biznews/delete/{biznewsId}")
    suspend fun delete(@Path("biznewsId") id: Int): Result<ApiResponse<Int>>

    /**
     * The friend list and the own list each use a separate request type, UserMomentReq and
     * OwnMomentReq.
     */
    @Description("某用户圈子列表")
    @POST("api/1.0/biznews/friend-page-list")
    suspend fun user(@Body req: UserMomentReq): ApiResponse<Page<MomentRemote>>

    @Description("我的圈子列表")
    @POST("api/1.0/biznews/my-page-list")
    suspend fun own(@Body req: OwnMomentReq): ApiResponse<Page<MomentRemote>>

    @Description("搜索圈子")
    @POST("api/2.0/biznews/search")
    suspend fun search(@Body req: SearchReq): ApiResponse<Page<MomentRemote>>

    /**
     * Uses the same SearchReq body and result type as search, but sends them to the
     * unauthenticated path.
     */
    @Description("搜索圈子（非登录）")
    @POST("api/2.0/biznews/no-auth/search")
    @Authorize(authority = Authority.Without)
    suspend fun noAuthSearch(@Body req: SearchReq): ApiResponse<Page<MomentRemote>>

    @Description("圈子详情")
    @GET("api/2.0/biznews/biz/detail")
    suspend fun detail(@Query("bizId") id: Int): Result<ApiResponse<MomentRemote>>

    @Description("圈子详情（非登录）")
    @GET("api/2.0/biznews/no-auth/biz/detail")
    @Authorize(authority = Authority.Without)
    suspend fun noAuthDetail(@Query("bizId") id: Int): Result<ApiResponse<MomentRemote>>

    @Description("发布圈子")
    @POST("api/1.0/biznews/save")
    suspend fun create(@Body req: CreateMomentReq): Result<ApiResponse<Int>>

    @Description("点赞圈子")
    @POST("api/2.0/biznews/like-operation")
    suspend fun changeLike(@Body req: ChangeLikeReq): Result<ApiResponse<Int>>

    /**
     * Paging goes out as the pageNo and pageSize query parameters, mapped from index and size, and
     * the page holds the domain MomentComment rather than a remote type.
     */
    @Description("圈子评论列表")
    @GET("api/2.0/biznews/biz/comments")
    suspend fun comments(
        @Query("bizId") id: Int,
        @Query("pageNo") index: Int,
        @Query("pageSize") size: Int
    ): ApiResponse<Page<MomentComment>>

    @Description("圈子评论列表（非登录）")
    @GET("api/2.0/biznews/no-auth/biz/comments")
    @Authorize(authority = Authority.Without)
    suspend fun noAuthComments(
        @Query("bizId") id: Int,
        @Query("pageNo") index: Int,
        @Query("pageSize") size: Int
    ): ApiResponse<Page<MomentComment>>

    @Description("评论圈子")
    @POST("api/2.0/biznews/comment-save")
    suspend fun comment(@Body req: CreateCommentReq): Result<ApiResponse<Int>>

    /**
     * Liking and cancelling are separate GET endpoints here, alongside commentLikeOperation, which
     * handles both with an isLike flag passed as an Int.
     */
    @Description("点赞圈子评论")
    @GET("api/2.0/biznews/comment/like")
    suspend fun commentLike(@Query("commentId") id: Int): Result<ApiResponse<Boolean>>

    @Description("取消圈子评论点赞")
    @GET("api/2.0/biznews/comment/like-cancel")
    suspend fun cancelCommentLike(@Query("commentId") id: Int): Result<ApiResponse<Boolean>>

    @Description("圈子评论点赞操作")
    @GET("api/2.0/biznews/comment/like-operation")
    suspend fun commentLikeOperation(
        @Query("commentId") id: Int,
        @Query("isLike") isLike: Int
    ): Result<ApiResponse<Boolean>>

    /**
     * Posts the whole list of ViewReq as one JSON array body, so many view counts are uploaded in
     * a single request.
     */
    @Description("上传圈子浏览统计")
    @POST("api/1.0/biznews/batch/count")
    suspend fun addViews(@Body req: List<ViewReq>): Result<ApiResponse<Boolean>>
}
