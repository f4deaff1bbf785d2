/*
 * Marks a service method with its authority, Required by default. Runtime retention lets the
 * interceptor read it by reflection.
 */
package kx.network.auth

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorize(val authority: Authority = Authority.Required)
