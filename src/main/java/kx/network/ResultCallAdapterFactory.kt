/*
 * Lets Retrofit service methods return Call<Result<T>>: get accepts only that shape, has the
 * converter parse the body as T and wraps the Retrofit call in ResultCall. Any other return type
 * yields null.
 */
package kx.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null declines the type, so Retrofit asks its next registered factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val upper = getParameterUpperBound(0, returnType)
        if (upper !is ParameterizedType || upper.rawType != Result::class.java) {
            return null
        }

        return object : CallAdapter<Any, Call<kotlin.Result<*>>> {

            /**
             * The converter gets the inner type, e.g. User for Call<Result<User>>.
             */
            override fun responseType() =
                getParameterUpperBound(0, upper)

            override fun adapt(call: Call<Any>): Call<kotlin.Result<*>> {
                return ResultCall(call) as Call<kotlin.Result<*>>
            }

        }
    }

}
