/*
 * Wraps a Retrofit Call so callers receive Result<T> instead of exceptions or error responses. In
 * enqueue, HTTP errors, empty bodies and transport failures all arrive as a successful Retrofit
 * Response whose body is a Result. State and control methods simply forward to the wrapped call,
 * which does the real work. execute applies the same body conversion synchronously.
 */
package kx.network

import java.io.IOException
import kx.common.NetworkException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * T is non-null, so a present body is always a real value.
 */
class ResultCall<T : Any>(
    val delegate: Call<T>
) : Call<Result<T>> {

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun clone(): Call<Result<T>> {
        // Clones the delegate as well, because a Retrofit Call runs only once and the copy needs a
        // fresh one.
        return ResultCall(delegate.clone())
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T?> {
            override fun onResponse(
                call: Call<T?>,
                response: Response<T?>
            ) {
                if (response.isSuccessful) {
                    // The original status code is kept on success; the failure responses below get
                    // the default status of Response.success.
                    val code = response.code()
                    // A successful response with no body, such as HTTP 204, becomes a failure.
                    val body = response.body()
                    if (body == null) {
                        callback.onResponse(
                            this@ResultCall,
                            Response.success(Result.failure(HttpException(response)))
                        )
                        return
                    }
                    callback.onResponse(
                        this@ResultCall,
                        Response.success(
                            code,
                            Result.success(body)
                        )
                    )
                } else {
                    // A non-2xx status becomes an HttpException inside the Result, so callers
                    // inspect the Result rather than the Response status.
                    callback.onResponse(
                        this@ResultCall,
                        Response.success(
                            Result.failure(
                                HttpException(response)
                            )
                        )
                    )
                }
            }

            override fun onFailure(
                call: Call<T?>,
                t: Throwable
            ) {
                // Transport failures are delivered through onResponse, never onFailure, so callers
                // handle every outcome in one place. IOException gets a fixed offline message and
                // other errors keep their own, with the cause attached.
                callback.onResponse(
                    this@ResultCall,
                    Response.success(
                        Result.failure(
                            NetworkException(
                                when (t) {
                                    is IOException -> "No internet connection"
                                    is HttpException -> "Something went wrong!"
                                    else -> t.localizedMessage
                                },
                                t
                            )
                        )
                    )
                )
            }
        })
    }

    /**
     * Unlike enqueue, exceptions thrown by delegate.execute, such as IOException, propagate to the
     * caller; non-2xx statuses and empty bodies become HttpException failures.
     */
    override fun execute(): Response<Result<T>> {
        val response = delegate.execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return Response.success(Result.failure(HttpException(response)))
        }
        return Response.success(Result.success(body))
    }
}
