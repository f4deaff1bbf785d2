/*
 * Builds an implementation instance for a given API interface class.
 */
package kx.network

import kotlin.reflect.KClass

interface ApiCreator {

    fun <T : Any> create(clazz: KClass<T>): T
}
