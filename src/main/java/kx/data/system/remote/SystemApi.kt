/*
 * Retrofit interface for app-level calls: audit status, remote app config, user roles and raw
 * downloads. Only appIsInAudit and download carry Authorize(Authority.Without).
 */
package kx.data.system.remote

import kotlin.Result
import kx.common.Description
import kx.data.system.remote.req.AppIsInAuditReq
import kx.data.system.remote.req.RemoteVersionReq
import kx.model.BusinessRole
import kx.model.RemoteAppConfig
import kx.network.ApiResponse
import kx.network.auth.Authority
import kx.network.auth.Authorize
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SystemApi {

    @Description("获取app审核配置")
    @POST("api/2.0/client-version/audit")
    @Authorize(Authority.Without)
    suspend fun appIsInAudit(@Body body: AppIsInAuditReq): Result<ApiResponse<Boolean>>

    @Description("获取app配置")
    @POST("api/2.0/client-version/latest")
    suspend fun remoteAppConfig(@Body req: RemoteVersionReq): Result<ApiResponse<RemoteAppConfig>>

    @Description("获取用户角色")
    @GET("api/2.0/user/roles")
    suspend fun businessRoles(): Result<ApiResponse<List<BusinessRole>>>

    /**
     * The URL is given whole at call time instead of as a relative path. The raw ResponseBody is
     * not wrapped in Result or ApiResponse, and the caller must close it.
     */
    @Description("下载")
    @GET
    @Authorize(Authority.Without)
    suspend fun download(
        @Url url: String,
    ): ResponseBody
}
