/*
 * Declares the product endpoints as Retrofit suspend functions, where each annotated signature
 * maps to one HTTP request: @Body objects are serialized as the request body and @Query values are
 * appended to the relative URL. Return types fall into two groups. List and detail reads return
 * ApiResponse directly, while writes such as price change, create, edit, delete, favorite and
 * state updates, along with productCount and underStockProducts, wrap it in Result, which callers
 * must unwrap. shareDetail and noAuthSearch carry @Authorize(authority = Authority.Without),
 * matching their doc comments that mark them as usable without login. Every endpoint carries a
 * @Description label.
 */
package kx.data.product.remote

import kx.common.Description
import kx.data.product.remote.req.ChangePriceReq
import kx.data.product.remote.req.ChangeToTemporaryReq
import kx.data.product.remote.req.CreateProductReq
import kx.data.product.remote.req.DetailReq
import kx.data.product.remote.req.FavoritePageReq
import kx.data.product.remote.req.FavoriteReq
import kx.data.product.remote.req.OwnProductsReq
import kx.data.product.remote.req.PrimeProductReq
import kx.data.product.remote.req.ProductsReq
import kx.data.product.remote.req.SearchReq
import kx.data.product.remote.req.SimilarReq
import kx.data.product.remote.req.UpdateStateReq
import kx.model.Page
import kx.model.ProductSimple
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every method is suspend, so it must be called from a coroutine. Paths mix api/1.0 and api/2.0
 * prefixes, so moving an endpoint between versions means editing its path string. recommend is the
 * only paged call that takes pageNo and pageSize as GET query parameters, while the other list
 * calls send a request object in the body. create uses PUT and edit uses POST, though both send
 * CreateProductReq. delete identifies the product by a barcode query parameter rather than a body.
 * cancelFavorite reports a Boolean, while addFavorite and the other writes report an Int.
 */
interface ProductApi {

    /**
     * 我的产品列表
     */
    @Description("我的产品列表")
    @POST("api/2.0/product/own/list")
    suspend fun ownProducts(
        @Body
        req: OwnProductsReq
    ): ApiResponse<Page<OwnProductRemote>>

    /**
     * 首页产品列表
     */
    @Description("首页产品列表")
    @POST("api/1.0/index/products")
    suspend fun primeProduct(
        @Body
        req: PrimeProductReq
    ): ApiResponse<Page<ProductRemote>>


    /**
     * 推荐产品列表
     */
    @Description("推荐产品列表")
    @GET("api/2.0/product/recommend")
    suspend fun recommend(
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int
    ): ApiResponse<Page<ProductRemote>>

    /**
     * 相识商品
     */
    @Description("相识商品")
    @POST("api/2.0/product/similar")
    suspend fun similar(@Body req: SimilarReq): ApiResponse<Page<ProductRemote>>

    /**
     * Posts ProductsReq and returns a page of ProductRemote. productCount takes the same
     * ProductsReq type, so one filter object can drive both a result page and its total count.
     */
    @Description("产品列表")
    @POST("api/2.0/product/list")
    suspend fun products(
        @Body
        req: ProductsReq
    ): ApiResponse<Page<ProductRemote>>

    /**
     * 搜索产品结果数量
     */
    @Description("搜索产品结果数量")
    @POST("api/2.0/product/count")
    suspend fun productCount(
        @Body
        req: ProductsReq
    ): Result<ApiResponse<Int>>

    /**
     * 产品详情
     */
    @Description("产品详情")
    @POST("api/2.0/product/detail")
    suspend fun detail(@Body req: DetailReq): ApiResponse<ProductRemote>

    /**
     * 产品详情（非登录）
     */
    @Description("产品详情（非登录）")
    @Authorize(authority = Authority.Without)
    @POST("api/2.0/product/share/detail")
    suspend fun shareDetail(@Body req: DetailReq): ApiResponse<ProductRemote>

    /**
     * 查看库存不足的商品
     */
    @Description("查看库存不足的商品")
    @GET("api/2.0/product/insufficient/inventory")
    suspend fun underStockProducts(): Result<ApiResponse<List<ProductSimple>>>

    /**
     * 修改产品价格
     */
    @Description("修改产品价格")
    @POST("api/1.0/product/updatePrice")
    suspend fun changePrice(@Body req: ChangePriceReq): Result<ApiResponse<Int>>

    /**
     * 发布产品
     */
    @Description("发布产品")
    @PUT("api/2.0/product/add")
    suspend fun create(@Body req: CreateProductReq): Result<ApiResponse<String>>

    /**
     * 更新产品
     */
    @Description("更新产品")
    @POST("api/2.0/product/update")
    suspend fun edit(@Body req: CreateProductReq): Result<ApiResponse<String>>

    /**
     * 设置产品为临期
     */
    @Description("设置产品为临期")
    @POST("api/1.0/product/update/expiry")
    suspend fun changeToTemporary(@Body req: ChangeToTemporaryReq): Result<ApiResponse<Int>>

    /**
     * 删除产品
     */
    @Description("删除产品")
    @DELETE("api/1.0/product/delete")
    suspend fun delete(@Query("barcode") barcode: String): Result<ApiResponse<Int>>

    /**
     * 收藏产品列表
     */
    @Description("收藏产品列表")
    @POST("api/2.0/user/favorite/products")
    suspend fun favorite(@Body req: FavoritePageReq): ApiResponse<Page<FavoriteProductRemote>>

    /**
     * 搜索产品
     */
    @Description("搜索产品")
    @POST("api/2.0/product/search")
    suspend fun search(@Body req: SearchReq): ApiResponse<Page<ProductRemote>>

    /**
     * 收藏产品
     */
    @Description("收藏产品")
    @POST("api/1.0/user/favorite/add")
    suspend fun addFavorite(@Body req: FavoriteReq): Result<ApiResponse<Int>>

    /**
     * 取消收藏
     */
    @Description("取消产品收藏")
    @POST("api/1.0/user/favorite/cancel")
    suspend fun cancelFavorite(@Body req: FavoriteReq): Result<ApiResponse<Boolean>>

    /**
     * 批量更新产品状态
     */
    @Description("更新产品状态")
    @POST("api/2.0/product/batch/update-status")
    suspend fun updateState(@Body req: UpdateStateReq): Result<ApiResponse<Int>>

    /**
     * 搜索产品（非登录）
     */
    @Description("搜索产品（非登录）")
    @Authorize(authority = Authority.Without)
    @POST("api/2.0/product/no-auth/search")
    suspend fun noAuthSearch(@Body req: SearchReq): ApiResponse<Page<ProductRemote>>
}
