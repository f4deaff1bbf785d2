/*
 * Retrofit interface that fetches the full nested area list in one GET call.
 */
package kx.data.system.remote

import kx.common.Description
import kx.network.ApiResponse
import retrofit2.http.GET

interface AreaApi {

    @Description("获取区域列表")
    @GET("api/2.0/area/all")
    suspend fun all(): ApiResponse<List<RemoteArea>>

}
