package kx.data.di

/**
 * Marks the modules that the app's singleton component lists by hand (App_HiltComponents).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InstallInCms
