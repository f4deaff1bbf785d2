/*
 * Declares the Retrofit endpoints for a user's address book: listing, reading, creating, updating
 * and deleting addresses, each a suspend call whose body is wrapped in Result and ApiResponse.
 */
package kx.data.user.remote

import kx.common.Description
import kx.data.user.remote.req.UserAddressContentReq
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAddressApi {

    /**
     * Only this endpoint sits under the 2.0 path, while the rest use 1.0.
     */
    @GET("api/2.0/user/address-list")
    @Description(value = "地址列表")
    suspend fun list(@Query("isMerchant") isMerchant: Int): Result<ApiResponse<List<UserAddressRemote>>>

    @GET("api/1.0/user/address-info/{id}")
    @Description(value = "地址详情")
    suspend fun detail(@Path("id") id: Int): Result<ApiResponse<UserAddressRemote>>

    /**
     * Create and update send the same UserAddressContentReq body, and both return an Int payload.
     */
    @POST("api/1.0/user/address-save")
    @Description(value = "添加地址")
    suspend fun create(@Body req: UserAddressContentReq): Result<ApiResponse<Int>>

    @POST("api/1.0/user/address-update")
    @Description(value = "更新地址")
    suspend fun update(@Body req: UserAddressContentReq): Result<ApiResponse<Int>>

    /**
     * Deletion is a POST that carries the id in the path and sends no body.
     */
    @POST("api/1.0/user/address-delete/{id}")
    @Description(value = "删除地址")
    suspend fun delete(@Path("id") id: Int): Result<ApiResponse<Int>>
}
