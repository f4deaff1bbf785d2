/*
 * Service endpoints for information lists, content and detail. Listing and detail each have a
 * logged-in variant and a no-auth variant marked Authority.Without that take the same request
 * body. List calls return the ApiResponse directly, whereas content and detail wrap it in Result.
 */
package kx.data.information.remote

import kx.common.Description
import kx.data.information.remote.req.InformationDetailReq
import kx.data.information.remote.req.InformationListReq
import kx.data.information.remote.resp.InformationContentRemote
import kx.data.information.remote.resp.InformationRemote
import kx.data.information.remote.resp.InformationSimpleRemote
import kx.model.Page
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InformationApi {
    @Description("咨询列表")
    @POST("api/1.0/info/list")
    suspend fun list(@Body req: InformationListReq): ApiResponse<Page<InformationSimpleRemote>>

    /**
     * Takes the same request and returns the same page type as list, but is marked as needing no
     * authority.
     */
    @Description("咨询列表（非登录）")
    @Authorize(Authority.Without)
    @POST("api/2.0/no-auth/info/list")
    suspend fun noAuthList(@Body req: InformationListReq): ApiResponse<Page<InformationSimpleRemote>>

    @Description("咨询内容")
    @GET("api/1.0/info/content")
    suspend fun content(@Query("infoId") informationId: Int): Result<ApiResponse<List<InformationContentRemote>>>

    @Description("咨询详情")
    @POST("api/2.0/info/detail")
    suspend fun detail(@Body req: InformationDetailReq): Result<ApiResponse<InformationRemote>>

    @Description("咨询详情（非登录）")
    @Authorize(Authority.Without)
    @POST("api/2.0/no-auth/info/detail")
    suspend fun noAuthDetail(@Body req: InformationDetailReq): Result<ApiResponse<InformationRemote>>
}
