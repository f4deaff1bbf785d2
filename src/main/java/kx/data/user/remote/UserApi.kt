/*
 * Declares the Retrofit endpoints for the signed-in user's profile, footprints and statistics,
 * other users' details, share recommendations and remarks. Most calls wrap their body in Result
 * and ApiResponse. footPrint and shareTargetRecommend return ApiResponse directly, so callers get
 * no Result to inspect there. Request bodies come from the req package, and most payload types are
 * nullable.
 */
package kx.data.user.remote

import kx.common.Description
import kx.data.user.remote.req.FootPrintReq
import kx.data.user.remote.req.SetRemarkReq
import kx.data.user.remote.req.ShareTargetRecommendReq
import kx.data.user.remote.req.UpdateUserReq
import kx.model.FootPrintType
import kx.model.Page
import kx.model.ShareTargetUser
import kx.model.UserProductStatistics
import kx.model.UserStatistics
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("api/2.0/scrm/id")
    @Description(value = "是否关注企微")
    suspend fun isFollowWeCom(): Result<ApiResponse<String?>>

    @GET("api/2.0/user/info/check")
    @Description(value = "用户信息检测")
    suspend fun checkUserProfile(): Result<ApiResponse<UserProfileCheckResult?>>

    @POST("api/2.0/user/update")
    @Description(value = "更新个人信息")
    suspend fun update(@Body req: UpdateUserReq?): Result<ApiResponse<Int>>

    /**
     * This call returns the current user's details; the overload below takes a customerId path
     * value and returns UserInformationRemote instead.
     */
    @GET("api/2.0/user/my-detail")
    @Description(value = "个人信息")
    suspend fun information(): Result<ApiResponse<UserRemote?>>

    @POST("api/2.0/user/footPrint/list")
    @Description(value = "足迹列表")
    suspend fun footPrint(
        @Body req: FootPrintReq?
    ): ApiResponse<Page<FootPrintRemote>?>

    /**
     * The type query value carries the FootPrintType annotation, and the call answers with a
     * Boolean payload.
     */
    @GET("api/2.0/user/footPrint/clear")
    @Description(value = "清除足迹")
    suspend fun clearFootPrint(@FootPrintType @Query("type") type: Int): Result<ApiResponse<Boolean>>

    @GET("api/2.0/user/statistics")
    @Description(value = "个人统计")
    suspend fun statistics(): Result<ApiResponse<UserStatistics?>>

    /**
     * customerId is sent as a query value here, whereas the other-user information call puts it in
     * the path.
     */
    @GET("api/2.0/user/share-data")
    @Description(value = "个人产品统计")
    suspend fun productStatistics(@Query("customerId") customerId: Int): Result<ApiResponse<UserProductStatistics?>>

    @GET("api/2.0/user/my-friend-info/{customerId}")
    @Description(value = "他人详情")
    suspend fun information(@Path("customerId") id: Int): Result<ApiResponse<UserInformationRemote?>>

    @POST("api/2.0/msg/im/recommend")
    @Description(value = "分享时推荐用户")
    suspend fun shareTargetRecommend(
        @Body req: ShareTargetRecommendReq
    ): ApiResponse<Page<ShareTargetUser>?>

    @POST("api/2.0/user/friend-info-set")
    @Description(value = "设置备注")
    suspend fun setRemark(@Body req: SetRemarkReq): Result<ApiResponse<Int>>
}
