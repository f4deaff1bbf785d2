package kx.network

import java.io.IOException
import kx.common.JsonMapper
import kx.common.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a request that fails on the way (no connection, timeout, no token where one is required)
 * into a local error reply, so callers get an ApiResponse with a failure code instead of an
 * exception.
 */
class IOExceptionInterceptor(private val jsonMapper: JsonMapper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = try {
        chain.proceed(chain.request())
    } catch (e: IOException) {
        chain.request().errorResponse(jsonMapper, ERROR_CODE, "网络错误")
    } catch (e: NetworkException) {
        chain.request().errorResponse(jsonMapper, ERROR_CODE, e.message ?: "网络错误")
    }

    private companion object {
        const val ERROR_CODE = -1
    }
}
