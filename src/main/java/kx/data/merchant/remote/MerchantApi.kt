/*
 * Declares merchant endpoints that ApiCreator.create implements for MerchantModule: favorites,
 * certification, qualification images and paged merchant lists. Methods typed Result hand back
 * their outcome wrapped, while the others return the decoded ApiResponse directly.
 */
package kx.data.merchant.remote

import kx.common.Description
import kx.data.merchant.remote.req.CertificationReq
import kx.data.merchant.remote.req.SearchReq
import kx.data.merchant.remote.req.UpdateQualificationReq
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MerchantApi {
    /**
     * Favoriting and unfavoriting both use GET with only the merchant id in the query string.
     */
    @Description("收藏门店")
    @GET("api/1.0/user/favorite/add-merchant")
    suspend fun favorite(@Query("merchantId") merchantId: Int): Result<ApiResponse<Int>>

    @Description("取消门店收藏")
    @GET("api/1.0/user/favorite/cancel-merchant")
    suspend fun cancelFavorite(@Query("merchantId") merchantId: Int): Result<ApiResponse<Int>>

    /**
     * Sent as a POST with a CertificationReq body, the same request type updateCertification
     * takes.
     */
    @Description("获取门店认证状态")
    @POST("api/1.0/customer/auth/merchant")
    suspend fun certification(@Body req: CertificationReq): Result<ApiResponse<Boolean>>

    @Description("更新门店认证信息")
    @POST("api/1.0/customer/update/auth")
    suspend fun updateCertification(@Body req: CertificationReq): Result<ApiResponse<Int>>

    @Description("获取自己门店认证详情")
    @GET("api/1.0/customer/merchant/auth")
    suspend fun certificationResult(): Result<ApiResponse<CertificationResultRemote>>

    /**
     * Returns the state as a bare Int code, separate from the full details fetched by
     * certificationResult.
     */
    @Description("获取自己门店认证状态")
    @GET("api/2.0/customer/verified")
    suspend fun certificationState(): Result<ApiResponse<Int>>

    @Description("门店推荐列表")
    @GET("api/2.0/customer/shop/recommend")
    suspend fun recommend(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<Page<MerchantRemote>>

    @Description("搜索门店")
    @POST("api/2.0/customer/search/name")
    suspend fun search(@Body req: SearchReq): ApiResponse<Page<MerchantRemote>>

    /**
     * Same body and result type as search, differing only in path and the Authority.Without
     * marker.
     */
    @Description("搜索门店（非登录）")
    @POST("api/2.0/customer/no-auth/search/name")
    @Authorize(Authority.Without)
    suspend fun noAuthSearch(@Body req: SearchReq): ApiResponse<Page<MerchantRemote>>

    /**
     * Retrofit leaves customerId out of the query when userId is null.
     */
    @Description("获取门店资质")
    @GET("api/2.0/customer/shop/imgs")
    suspend fun qualification(@Query("customerId") userId: Int?): ApiResponse<List<String>>

    @Description("更新门店资质")
    @POST("api/2.0/customer/shop/qualified")
    suspend fun updateQualification(@Body req: UpdateQualificationReq): Result<ApiResponse<Int>>

    /**
     * Pages through the merchants tied to one order number, with the same pageNo and pageSize
     * paging as recommend.
     */
    @Description("浏览该订单商品的用户")
    @GET("api/2.0/customer/browsers")
    suspend fun browsers(
        @Query("orderNo") orderNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<Page<MerchantRemote>>
}
