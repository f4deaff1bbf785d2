/*
 * Reads a system property and converts it to the reified type T, returning default when the value
 * is missing, is an empty String, cannot be parsed, or T is not a listed type.
 */
@file:JvmName("SystemPropertiesKt")

package kx.common

import java.math.BigDecimal

inline fun <reified T : Any> systemProperty(
    name: String,
    default: T,
): T = try {
    SystemProperties.get(name).let {
        when (T::class) {
            String::class -> it?.takeIf { v -> v.isNotEmpty() }
            Int::class -> it?.toIntOrNull()
            Float::class -> it?.toFloatOrNull()
            Double::class -> it?.toDoubleOrNull()
            // Only exact "true" or "false" parse; "TRUE" yields default.
            Boolean::class -> it?.toBooleanStrictOrNull()
            BigDecimal::class -> it?.toBigDecimalOrNull()
            else -> null
        } as T?
    }
} catch (e: Throwable) {
    null
} ?: default
