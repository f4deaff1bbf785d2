/*
 * Declares the Retrofit endpoints for the follow list, recommended users and followers. The list
 * calls are paged by pageNo and pageSize and return a Page of FollowRemote. Two more calls follow
 * or unfollow a user by id.
 */
package kx.data.follow.remote

import kx.common.Description
import kx.model.Page
import kx.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowApi {
    @Description("关注用户列表")
    @GET("api/2.0/user/getFavUsers")
    suspend fun follows(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<Page<FollowRemote>>

    @Description("推荐用户列表")
    @GET("api/2.0/user/recommend-user")
    suspend fun recommendFollows(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<Page<FollowRemote>>

    /**
     * Follow and unfollow are GET requests that put the user id in the path. They return the
     * ApiResponse wrapped in a Result, so callers unwrap it, unlike the paged calls.
     */
    @Description("关注用户")
    @GET("api/1.0/user/my-fav-userAdd/{userId}")
    suspend fun follow(@Path("userId") userId: Int): Result<ApiResponse<Int>>

    @Description("取消关注用户")
    @GET("api/1.0/user/my-fav-userCancel/{userId}")
    suspend fun cancelFollow(@Path("userId") userId: Int): Result<ApiResponse<Int>>


    @Description("关注我的用户")
    @GET("api/2.0/user/fans")
    suspend fun followMes(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<Page<FollowRemote>>
}
