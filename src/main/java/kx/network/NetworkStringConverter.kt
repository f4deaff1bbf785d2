/*
 * Supplies a Retrofit converter factory for the exact String type only, returning null for
 * anything else so other factories handle every other type. Its request bodies reuse the
 * plain-text media type from NetworkAmountConverter.
 */
package kx.network

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends a String body as plain text and reads a String body as it is, where Gson would quote it.
 */
object NetworkStringConverter {

    fun factory(): Converter.Factory = object : Converter.Factory() {
        // string() reads the entire body and decodes it with the charset from its content type,
        // and use closes the body afterwards.
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type != String::class.java) null
            else Converter<ResponseBody, String> { body -> body.use { it.string() } }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (type != String::class.java) null
            else Converter<String, RequestBody> { it.toRequestBody(NetworkAmountConverter.textType) }
    }
}
