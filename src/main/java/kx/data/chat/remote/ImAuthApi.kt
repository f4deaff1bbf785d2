/*
 * Retrofit endpoint that fetches an IM token string, wrapped in Result.
 */
package kx.data.chat.remote

import kx.network.ApiResponse
import retrofit2.http.GET

interface ImAuthApi {
    @GET("api/2.0/im/token")
    suspend fun imToken(): Result<ApiResponse<String>>
}
