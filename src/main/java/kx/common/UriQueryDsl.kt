/*
 * Inside queries, "name" to value appends a query parameter, since this member extension takes
 * precedence over the standard to that makes a Pair.
 */
package kx.common

import android.net.Uri

@UriMarker
class UriQueryDsl internal constructor(private val builder: Uri.Builder) {

    infix fun String.to(value: Any) {
        builder.appendQueryParameter(this, value.toString())
    }
}
