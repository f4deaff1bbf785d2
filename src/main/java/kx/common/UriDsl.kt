/*
 * Wraps the caller's Uri.Builder, and every call mutates it in call order. path appends a segment
 * rather than replacing it. query appends too, so repeated names give repeated parameters, each
 * value written with toString.
 */
package kx.common

import android.net.Uri

@UriMarker
class UriDsl internal constructor(private val builder: Uri.Builder) {

    fun scheme(scheme: String) {
        builder.scheme(scheme)
    }

    fun authority(authority: String) {
        builder.authority(authority)
    }

    fun path(path: String) {
        builder.appendPath(path)
    }

    fun fragment(fragment: String) {
        builder.fragment(fragment)
    }

    fun query(name: String, value: Any) {
        builder.appendQueryParameter(name, value.toString())
    }

    fun queries(block: UriQueryDsl.() -> Unit) {
        UriQueryDsl(builder).block()
    }
}
