/*
 * Provides a Retrofit converter factory whose three hooks each answer only for the exact Amount
 * class. They return null for any other type, so Retrofit moves on to later factories. For these
 * converters to win over a JSON converter, this factory has to be added to Retrofit before it.
 */
package kx.network

import java.lang.reflect.Type
import kx.common.Amount
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Sends an [Amount] as its plain number (query, path or body) and reads a plain-number body back as
 * an [Amount].
 */
object NetworkAmountConverter {

    fun factory(): Converter.Factory = object : Converter.Factory() {
        // Reads the whole body as text and trims surrounding whitespace, such as a trailing
        // newline, before passing it to Amount. use closes the body afterwards.
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type != Amount::class.java) null
            else Converter<ResponseBody, Amount> { body -> body.use { Amount(it.string().trim()) } }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (type != Amount::class.java) null
            else Converter<Amount, RequestBody> { it.value.toPlainString().toRequestBody(textType) }

        override fun stringConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, String>? =
            if (type != Amount::class.java) null
            else Converter<Amount, String> { it.value.toPlainString() }
    }

    internal val textType = "text/plain; charset=utf-8".toMediaType()
}
