/*
 * Declares the Retrofit endpoints for seek (purchase request) posts: lists, search results and
 * details, then create, edit, reprice, change status and delete, plus adding, cancelling and
 * listing favorites. Every call is a suspend function. The reads return ApiResponse directly,
 * while the writes return it wrapped in kotlin.Result.
 */
package kx.data.seek.remote

import kotlin.Result
import kx.common.Description
import kx.data.seek.remote.req.FavoritePageReq
import kx.data.seek.remote.req.SearchReq
import kx.data.seek.remote.req.SeekProductContentReq
import kx.data.seek.remote.req.SeekProductsReq
import kx.data.seek.remote.req.UpdatePriceReq
import kx.data.seek.remote.req.UpdateStatusReq
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path carries its own version segment, so 1.0 and 2.0 routes sit side by side; keep the
 * version per method when editing a route.
 */
interface SeekProductApi {
    /**
     * Marked Authority.Without, unlike detail below, which takes the same id query on a different
     * path.
     */
    @Description("求购详情（非登录）")
    @GET("api/1.0/seek/share/detail")
    @Authorize(authority = Authority.Without)
    suspend fun shareDetail(@Query("id") id: Int): ApiResponse<SeekProductRemote>

    /**
     * products and recommend both post a SeekProductsReq and get back the same paged shape; they
     * differ only in path.
     */
    @Description("求购列表")
    @POST("api/2.0/seek/list")
    suspend fun products(@Body req: SeekProductsReq): ApiResponse<Page<SeekProductRemote>>

    @Description("求购详情")
    @GET("api/1.0/seek/detail")
    suspend fun detail(@Query("id") id: Int): ApiResponse<SeekProductRemote>

    /**
     * create and update send the same SeekProductContentReq body, but to paths with different
     * versions.
     */
    @Description("发布求购")
    @POST("api/2.0/seek/add")
    suspend fun create(@Body req: SeekProductContentReq): Result<ApiResponse<Int>>

    @Description("更新求购")
    @POST("api/1.0/seek/update")
    suspend fun update(@Body req: SeekProductContentReq): Result<ApiResponse<Int>>

    @Description("更新求购价格")
    @POST("api/1.0/seek/updatePrice")
    suspend fun updatePrice(@Body req: UpdatePriceReq): Result<ApiResponse<Int>>

    /**
     * Uses HTTP DELETE with the id as a query parameter, so no request body is sent.
     */
    @DELETE("api/1.0/seek/delete")
    @Description("删除求购")
    suspend fun delete(@Query("id") id: Int): Result<ApiResponse<Int>>

    @Description("更新求购状态")
    @POST("api/1.0/seek/status/update")
    suspend fun updateStatus(@Body req: UpdateStatusReq): Result<ApiResponse<Int>>

    @Description("搜索求购")
    @POST("api/2.0/seek/search")
    suspend fun search(@Body req: SearchReq): ApiResponse<Page<SeekProductRemote>>

    @Description("求购推荐")
    @POST("api/2.0/seek/recommend")
    suspend fun recommend(@Body req: SeekProductsReq): ApiResponse<Page<SeekProductRemote>>

    /**
     * Adding a favorite is a GET on a 1.0 path, and cancelling is a GET on a 2.0 path; both send
     * the id argument as seekId.
     */
    @GET("api/1.0/user/favoriteSeek/add")
    @Description("收藏求购")
    suspend fun addFavorite(@Query("seekId") id: Int): Result<ApiResponse<Int>>

    @Description("取消求购收藏")
    @GET("api/2.0/user/favoriteSeek/cancel")
    suspend fun cancelFavorite(@Query("seekId") id: Int): Result<ApiResponse<Int>>

    /**
     * Pages here hold FavoritesSeekProductRemote rather than SeekProductRemote, so callers map a
     * different model.
     */
    @Description("收藏求购列表")
    @POST("api/2.0/user/favorite/seek")
    suspend fun favorites(@Body req: FavoritePageReq): ApiResponse<Page<FavoritesSeekProductRemote>>

    /**
     * Same SearchReq body and result type as search, but on the no-auth path and marked
     * Authority.Without.
     */
    @Description("搜索求购（非登录）")
    @Authorize(authority = Authority.Without)
    @POST("api/2.0/seek/no-auth/search")
    suspend fun noAuthSearch(@Body req: SearchReq): ApiResponse<Page<SeekProductRemote>>

}
