/*
 * Provides the two upload APIs as singletons: ApiCreator builds OSSApi, and that API is then
 * passed with the application context, remote config and optional remote logging into
 * DefaultFileApi.
 */
package kx.data.file.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Optional

import javax.inject.Singleton

import kx.common.RemoteLog
import kx.data.RemoteAppConfigProvider
import kx.data.file.remote.DefaultFileApi
import kx.data.file.remote.FileApi
import kx.data.file.remote.OSSApi
import kx.network.ApiCreator

@Module
internal object OSSApiModule {

  /**
   * The JvmName fixes the JVM name of this internal provider.
   */
  @JvmName("ossApi\$data_release")
  @Provides @Singleton internal fun ossApi(apiCreator: ApiCreator): OSSApi = apiCreator.create(OSSApi::class)

  /**
   * RemoteLog is wrapped in Optional, so the upload API can still be built when no logger is
   * bound.
   */
  @Provides @Singleton
  @JvmName("fileApi\$data_release")
  internal fun fileApi(
    @ApplicationContext
    context: Context,
    ossApi: OSSApi,
    remoteAppConfigProvider: RemoteAppConfigProvider,
    remoteLog: Optional<RemoteLog>,
  ): FileApi =
    DefaultFileApi(context, ossApi, remoteAppConfigProvider, remoteLog)
}
