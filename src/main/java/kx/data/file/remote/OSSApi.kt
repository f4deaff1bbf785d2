/*
 * Retrofit interface that fetches the OSS configuration, wrapped in an ApiResponse.
 */
package kx.data.file.remote

import kx.common.Description
import kx.model.OSSConfig
import kx.network.ApiResponse

import retrofit2.http.GET

interface OSSApi {

  /**
   * A suspending GET with no parameters.
   */
  @Description("获取OSS配置")
  @GET("api/1.0/oss/token")
  suspend fun ossConfig(): ApiResponse<OSSConfig>
}
