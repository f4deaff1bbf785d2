/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package kx.data.settings.di

import dagger.Module

@Module
object SettingsModule
