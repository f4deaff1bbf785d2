/*
 * Declares Retrofit endpoints for product categories and channels, each returning a Result that
 * wraps an ApiResponse.
 */
package kx.data.product.remote

import kx.common.Description
import kx.data.system.remote.DictRemote
import kx.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {

    /**
     * Fetches the child categories of the category whose id is sent as pid.
     */
    @GET("api/1.0/category/categories")
    @Description("获取子分类")
    suspend fun getCategories(@Query("pid")
                              pid: Int): Result<ApiResponse<List<ProductCategoryRemote>>>


    @GET("api/1.0/dict/list/99")
    @Description("渠道列表")
    suspend fun getChannels(): Result<ApiResponse<List<DictRemote>>>


    @GET("api/1.0/category/listAll")
    @Description("商品分类列表")
    suspend fun getTree(): Result<ApiResponse<List<ProductCategoryRemote>>>

}
