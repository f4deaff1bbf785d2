/*
 * Provides a FileApi built by OSSApiModule from four dependencies: an Android Context, an OSSApi,
 * a remote app configuration provider and an optional remote logger. get() resolves every provider
 * at call time and hands the values to the static fileApi$data_release. That method passes them to
 * the module and throws if the module returns null, so a FileApi consumer never receives null from
 * this binding.
 */
package kx.data.file.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Optional;

import javax.inject.Provider;

import kx.common.RemoteLog;
import kx.data.RemoteAppConfigProvider;
import kx.data.file.remote.FileApi;
import kx.data.file.remote.OSSApi;

public final class OSSApiModule_FileApi$data_releaseFactory implements Factory<FileApi> {
  private final Provider<Context> contextProvider;
  private final Provider<OSSApi> ossApiProvider;
  private final Provider<RemoteAppConfigProvider> remoteAppConfigProviderProvider;
  /**
   * Wrapped in Optional so the graph can supply an empty value when no RemoteLog is bound.
   */
  private final Provider<Optional<RemoteLog>> remoteLogProvider;

  public OSSApiModule_FileApi$data_releaseFactory(
      Provider<Context> contextProvider,
      Provider<OSSApi> ossApiProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProviderProvider,
      Provider<Optional<RemoteLog>> remoteLogProvider) {
    this.contextProvider = contextProvider;
    this.ossApiProvider = ossApiProvider;
    this.remoteAppConfigProviderProvider = remoteAppConfigProviderProvider;
    this.remoteLogProvider = remoteLogProvider;
  }

  @Override
  public FileApi get() {
    // Providers are resolved in argument order on each call, so each get() builds a fresh FileApi
    // unless the binding is scoped elsewhere.
    return fileApi$data_release(contextProvider.get(), ossApiProvider.get(), remoteAppConfigProviderProvider.get(), remoteLogProvider.get());
  }

  public static OSSApiModule_FileApi$data_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<OSSApi> ossApiProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProviderProvider,
      Provider<Optional<RemoteLog>> remoteLogProvider) {
    return new OSSApiModule_FileApi$data_releaseFactory(contextProvider, ossApiProvider, remoteAppConfigProviderProvider, remoteLogProvider);
  }

  public static FileApi fileApi$data_release(
      Context context,
      OSSApi ossApi,
      RemoteAppConfigProvider remoteAppConfigProvider,
      Optional<RemoteLog> remoteLog) {
    return Preconditions.checkNotNullFromProvides(OSSApiModule.INSTANCE.fileApi$data_release(context, ossApi, remoteAppConfigProvider, remoteLog));
  }
}
