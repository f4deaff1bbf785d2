/*
 * Retrofit suspend endpoints that list the user's bank cards and save a new card sent as a
 * BankCardReq body.
 */
package kx.data.bank.remote

import kx.common.Description
import kx.data.bank.remote.req.BankCardReq
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BankCardApi {
    @Description(value = "获取用户银行卡")
    @GET("api/2.0/user/bankcards")
    suspend fun bankCards(): ApiResponse<List<BankCardRemote>>

    /**
     * Returns Result around ApiResponse<Int>, so callers unwrap two layers, while bankCards
     * returns ApiResponse directly.
     */
    @Description(value = "添加银行卡")
    @POST("api/1.0/user/bankcard/save")
    suspend fun save(@Body req: BankCardReq): Result<ApiResponse<Int>>
}
