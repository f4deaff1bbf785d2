/*
 * Declares the Retrofit endpoints for investment products: search, recommend and paged listing,
 * create, update, status change, detail, delete and favorites. Paged queries take a request body
 * and return ApiResponse<Page<...>> directly. Single-item and write calls return
 * Result<ApiResponse<...>>, so their callers unwrap a Kotlin Result before reading the response.
 * Each path is relative, so the base URL comes from the Retrofit instance that builds this
 * interface.
 */
package kx.data.invest.remote

import kx.common.Description
import kx.data.invest.remote.req.FavoritePageReq
import kx.data.invest.remote.req.InvestProductContentReq
import kx.data.invest.remote.req.ListReq
import kx.data.invest.remote.req.SearchReq
import kx.data.invest.remote.req.UpdateStatusReq
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InvestApi {
    /**
     * Only this method and shareDetail carry Authority.Without; search below posts the same
     * SearchReq body to a different path without that annotation.
     */
    @Description("搜索招商（非登录）")
    @POST("api/2.0/invest/no-auth/search")
    @Authorize(authority = Authority.Without)
    suspend fun noAuthSearch(@Body req: SearchReq): ApiResponse<Page<InvestProductRemote>>

    @POST("api/1.0/invest/recommend")
    @Description("招商推荐列表")
    suspend fun recommend(@Body req: ListReq): ApiResponse<Page<InvestProductRemote>>

    @POST("api/1.0/invest/list")
    @Description("招商列表")
    suspend fun products(@Body req: ListReq): ApiResponse<Page<InvestProductRemote>>

    /**
     * Create sits under api/2.0 while update below uses api/1.0, though both PUT the same
     * InvestProductContentReq body.
     */
    @PUT("api/2.0/invest/add")
    @Description("发布招商")
    suspend fun create(@Body req: InvestProductContentReq): Result<ApiResponse<Int>>

    @Description("批量更新招商状态")
    @POST("api/1.0/invest/batch/status")
    suspend fun updateStatus(@Body updateStatusReq: UpdateStatusReq): Result<ApiResponse<Int>>

    @GET("api/1.0/invest/detail")
    @Description("招商详情")
    suspend fun detail(@Query("investId") id: Int): Result<ApiResponse<InvestProductRemote>>

    @GET("api/1.0/invest/share/detail")
    @Description("招商详情（非登录）")
    @Authorize(authority = Authority.Without)
    suspend fun shareDetail(@Query("investId") id: Int): Result<ApiResponse<InvestProductRemote>>

    @PUT("api/1.0/invest/invest/update")
    @Description("更新招商")
    suspend fun update(@Body req: InvestProductContentReq): Result<ApiResponse<Int>>

    @DELETE("api/1.0/invest/invest/delete")
    @Description("删除招商")
    suspend fun delete(@Query("investId") id: Int): Result<ApiResponse<Int>>

    /**
     * The id goes in a query named productInvestId here, whereas detail, delete and cancelFavorite
     * name the same parameter investId.
     */
    @POST("api/1.0/user/favoriteProductInvest/add")
    @Description("收藏招商")
    suspend fun addFavorite(@Query("productInvestId") id: Int): Result<ApiResponse<Int>>

    @GET("api/2.0/user/favoriteProductInvest/cancel")
    @Description("取消招商收藏")
    suspend fun cancelFavorite(@Query("investId") id: Int): Result<ApiResponse<Int>>

    @POST("api/2.0/invest/search")
    @Description("搜索招商")
    suspend fun search(@Body req: SearchReq): ApiResponse<Page<InvestProductRemote>>

    @POST("api/2.0/user/favorite/productInvest")
    @Description("收藏招商列表")
    suspend fun favorites(@Body req: FavoritePageReq): ApiResponse<Page<FavoritesInvestProductRemote>>
}
