/*
 * Lets code that Hilt does not inject, such as UMengPreInitializer, fetch the singleton AppConfig
 * from the application component.
 */
package kx.statistics

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kx.common.AppConfig

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UMengInitializerEntryPoint {

    fun appConfig(): AppConfig

}
