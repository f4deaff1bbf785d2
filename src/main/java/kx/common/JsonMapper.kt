/*
 * Abstracts JSON conversion: parse a String or byte array into a given KClass type, or serialize
 * nullable data.
 */
package kx.common

import kotlin.reflect.KClass

interface JsonMapper {
    fun <T : Any> fromJson(
        json: String,
        clazz: KClass<T>
    ): T

    fun <T : Any> fromJson(
        json: ByteArray,
        clazz: KClass<T>
    ): T

    fun <T> toJson(data: T?): String
}
