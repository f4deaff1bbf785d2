package kx.ui

/** Marks a one-call helper that binds a whole piece of UI behaviour. */
@Retention(AnnotationRetention.SOURCE)
annotation class OneKeyDsl

/** Marks a property whose setter also ties the value to a lifecycle. */
@Retention(AnnotationRetention.SOURCE)
annotation class RxSetter
