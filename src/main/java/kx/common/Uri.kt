/*
 * Builds Uri values. The DSL form copies a parsed string into a fresh builder through newBuilder,
 * or starts from an empty builder. It then lets UriDsl mutate that same builder before building it
 * once.
 */
package kx.common

import android.net.Uri

/**
 * The encoded query is kept as it is, so parameters added later through the DSL follow the
 * existing ones.
 */
fun Uri.newBuilder(): Uri.Builder {
    return Uri.Builder()
        .authority(authority)
        .scheme(scheme)
        .encodedQuery(encodedQuery)
        .path(path)
        .fragment(fragment)
}

fun uri(uri: String): Uri {
    return Uri.parse(uri)
}

/**
 * Uri Dsl
 * @see Uri
 */
fun uri(
    uri: String = "",
    block: UriDsl.() -> Unit
): Uri {
    val builder = if (uri.isNotEmpty()) Uri.parse(uri).newBuilder() else Uri.Builder()
    val uriDsl = UriDsl(builder)
    uriDsl.block()
    return builder.build()
}
