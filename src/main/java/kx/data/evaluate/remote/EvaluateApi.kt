/*
 * Retrofit endpoints for product reviews: a paged review list, an anchor request built from review
 * ids, replying, liking and unliking a review, and buyer and seller review counts. Every endpoint
 * except the paged list declares a Result wrapper around its ApiResponse, so callers handle the
 * two shapes differently.
 */
package kx.data.evaluate.remote

import kx.common.Description
import kx.model.Page
import kx.model.PageAnchor
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EvaluateApi{

    /**
     * 翻页
     */
    @POST("api/1.0/product/reviews") @Description("商品评价列表")
    suspend fun evaluates(@Body filter: EvaluateFilterReq.Page): ApiResponse<Page<ProductEvaluateRemote>>

    /**
     * Takes the same filter fields as the paged list plus a list of review ids, and answers with a
     * PageAnchor instead of review items.
     */
    @POST("api/2.0/product/review/index") @Description("商品评价锚点")
    suspend fun evaluateAnchor(@Body filter: EvaluateFilterReq.Anchor): Result<ApiResponse<PageAnchor>>

    @POST("api/1.0/product/comment") @Description("回复评论")
    suspend fun reply(@Body req: ProductEvaluateReplyReq): Result<ApiResponse<Int>>

    /**
     * Like and cancel are both GET requests that send the review id as the reviewId query
     * parameter.
     */
    @GET("api/2.0/product/review/like") //点赞
    suspend fun like(@Query("reviewId") id: Long): Result<ApiResponse<Int>>

    @GET("api/2.0/product/review/cancel") //取消点赞
    suspend fun cancelLike(@Query("reviewId") id: Long): Result<ApiResponse<Int>>

    @GET("api/2.0/product/review/num") @Description("买家评论数量")
    suspend fun buyerEvaluateCount(@Query("reviewType") reviewType: Int): Result<ApiResponse<Int>>

    @GET("api/2.0/credit/comment/count") @Description("卖家评论数量")
    suspend fun sellerEvaluateCount():Result<ApiResponse<Int>>
}
