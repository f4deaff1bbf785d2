/*
 * Marker annotation with no parameters, kept at runtime for reflection.
 */
package kx.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CustomMessageType
