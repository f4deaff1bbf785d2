/*
 * Wraps QR text in an inline value class so it is typed apart from plain strings.
 */
package kx.model

import kotlin.jvm.JvmInline

@JvmInline
value class QrCode(val text: String)
