/*
 * Retrofit suspend endpoints for the bank dictionary list and the user's paying banks.
 */
package kx.data.bank.remote

import kx.common.Description
import kx.network.ApiResponse
import retrofit2.http.GET

interface BankApi {
    @Description(value = "获取银行列表")
    @GET("api/1.0/dict/list/2")
    suspend fun getAllBanks(): ApiResponse<List<BankRemote>>

    /**
     * Unlike getAllBanks, this response comes wrapped in Result.
     */
    @Description(value = "获取用户支付银行列表")
    @GET("api/1.0/user/bank/getAll")
    suspend fun getPayingBanks(): Result<ApiResponse<List<PayingBankRemote>>>
}
