package kx.network

import androidx.annotation.StringRes
import java.io.ByteArrayInputStream
import kx.common.JsonMapper
import kx.common.MessageException
import kx.common.NetworkException
import kx.common.TextContent
import kx.model.Page
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.buffer
import okio.source

val jsonContentType = "application/json".toMediaType()

fun <T> ApiResponse<T>.getResult(): Result<T> {
    // Code "0" is the only success code. Any other code fails with the server message.
    return if (code == "0") Result.success(data)
    else Result.failure(NetworkException(message))
}

/**
 * Any exception thrown by block becomes a failure instead of propagating.
 */
suspend fun <T> remoteCatching(block: suspend () -> ApiResponse<T>): Result<T> {
    return try {
        val response = block()
        if (response.code == "0") Result.success(response.data)
        else Result.failure(NetworkException(response.message))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

fun <T> Result<ApiResponse<T>>.unpack(): Result<T> {
    // Non-"0" codes fail with the server message, or with the fixed default text when message is
    // null. Every failure is printed before it is returned.
    return (if (isSuccess) runCatching {
        val data = getOrThrow()
        if (data.code == "0") data.data
        else throw MessageException(data.message ?: "网络错误")
    } else Result.failure(exceptionOrNull()!!)).onFailure { it.printStackTrace() }
}

@JvmName("requireInt")
fun Result<ApiResponse<Int>>.requireInt(
    errorMessage: TextContent,
    block: (Int) -> Boolean = { it > 0 }
): Result<Int> {
    // By default only positive values pass. For example, 0 or -1 becomes a MessageException
    // carrying errorMessage.
    return unpack().mapCatching {
        val value = it
        if (block(value)) value else throw MessageException(errorMessage)
    }
}

@JvmName("requireInt")
fun Result<ApiResponse<Int>>.requireInt(
    @StringRes errorMessage: Int,
    block: (Int) -> Boolean = { it > 0 }
): Result<Int> {
    return requireInt(TextContent(errorMessage), block)
}

@JvmName("requireInt")
fun Result<ApiResponse<Int>>.requireInt(
    errorMessage: String,
    block: (Int) -> Boolean = { it > 0 }
): Result<Int> {
    return requireInt(TextContent(errorMessage), block)
}

@JvmName("requireBoolean")
fun Result<ApiResponse<Boolean>>.requireBoolean(
    errorMessage: TextContent,
    block: (Boolean) -> Boolean = { it }
): Result<Unit> {
    // Success carries no value. By default it passes only when the server returned true.
    return unpack().mapCatching {
        if (block(it)) {
            /* no-op success */
        } else throw MessageException(errorMessage)
    }
}

@JvmName("requireBoolean")
fun Result<ApiResponse<Boolean>>.requireBoolean(
    @StringRes errorMessage: Int,
    block: (Boolean) -> Boolean = { it }
): Result<Unit> {
    return requireBoolean(TextContent(errorMessage), block)
}

@JvmName("requireBoolean")
fun Result<ApiResponse<Boolean>>.requireBoolean(
    msg: String,
    block: (Boolean) -> Boolean = { it }
): Result<Unit> {
    return requireBoolean(TextContent(msg), block)
}

/**
 * A next page exists only while pageNo is below bottomPageNo. For example, pageNo 3 with
 * bottomPageNo 3 gives null.
 */
fun <T> Page<T>.getNextPageIndex(): Int? = if (pageNo < bottomPageNo) pageNo + 1 else null

fun <T> Page<T>.getPrevPageIndex(): Int? = if (pageNo > topPageNo) pageNo - 1 else null

/**
 * Builds a local HTTP 200 reply whose JSON body holds the error code, so callers parse it like any
 * ApiResponse. Passing code 0 would read as success.
 */
fun Request.errorResponse(
    jsonMapper: JsonMapper,
    code: Int,
    message: String
): Response {
    val response = jsonMapper.toJson(
        ApiResponse<Nothing?>(
            code = code.toString(),
            data = null,
            message = message
        )
    )
    // The body length is the UTF-8 byte count, not the character count.
    val bytes = response.toByteArray(Charsets.UTF_8)
    val source = ByteArrayInputStream(bytes).source().buffer()
    return Response.Builder()
        .request(this)
        .code(200)
        .protocol(Protocol.HTTP_1_1)
        .message(message)
        .body(
            RealResponseBody(
                jsonContentType.toString(),
                bytes.size.toLong(),
                source
            )
        )
        .build()
}
