package kx.network

import com.google.gson.annotations.SerializedName
import kx.model.Page

data class ApiResponse<T>(

    @SerializedName("code")
    val code: String,

    @SerializedName("data")
    val data: T,

    @SerializedName("message")
    val message: String?
)

/**
 * Maps only the page items. Code and message carry over, and a null page stays null.
 */
fun <T, R> ApiResponse<out Page<T>?>.map(transform: (T) -> R): ApiResponse<Page<R>?> {
    return ApiResponse(code = code, data = data?.map(transform), message = message)
}

/**
 * The same for a page typed as always there; a page a failed response leaves out still stays null
 * (mapped through the form above).
 */
@JvmName("mapPage")
@Suppress("UNCHECKED_CAST")
fun <T, R> ApiResponse<Page<T>>.map(transform: (T) -> R): ApiResponse<Page<R>> =
    (this as ApiResponse<Page<T>?>).map(transform) as ApiResponse<Page<R>>

/**
 * Same as map, but the transform also receives each item's index.
 */
fun <T, R> ApiResponse<out Page<T>?>.mapIndexed(transform: (Int, T) -> R): ApiResponse<Page<R>?> {
    return ApiResponse(code = code, data = data?.mapIndexed(transform), message = message)
}
