/*
 * Builds SystemRepositoryImpl objects for Dagger from six stored providers: the SystemApi,
 * Context, FeedbackApi, FileApi, UserDataStore and AppConfig. The constructor and create() take
 * the providers in that order, get() resolves each one and forwards the values to newInstance, and
 * newInstance calls the repository constructor in the same order. When a dependency is added or
 * removed, all three parameter lists have to stay aligned with the repository constructor.
 */
package kx.data.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.data.file.remote.FileApi;
import kx.data.system.remote.FeedbackApi;
import kx.data.system.remote.SystemApi;
import kx.data.user.local.UserDataStore;

public final class SystemRepositoryImpl_Factory implements Factory<SystemRepositoryImpl> {
  private final Provider<SystemApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedbackApi> feedbackApiProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public SystemRepositoryImpl_Factory(Provider<SystemApi> apiProvider,
      Provider<Context> contextProvider, Provider<FeedbackApi> feedbackApiProvider,
      Provider<FileApi> fileApiProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.feedbackApiProvider = feedbackApiProvider;
    this.fileApiProvider = fileApiProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SystemRepositoryImpl get() {
    // Every call resolves all six providers left to right and builds a new repository; a provider
    // that throws stops construction.
    return newInstance(apiProvider.get(), contextProvider.get(), feedbackApiProvider.get(), fileApiProvider.get(), userDataStoreProvider.get(), appConfigProvider.get());
  }

  public static SystemRepositoryImpl_Factory create(Provider<SystemApi> apiProvider,
      Provider<Context> contextProvider, Provider<FeedbackApi> feedbackApiProvider,
      Provider<FileApi> fileApiProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SystemRepositoryImpl_Factory(apiProvider, contextProvider, feedbackApiProvider, fileApiProvider, userDataStoreProvider, appConfigProvider);
  }

  public static SystemRepositoryImpl newInstance(SystemApi api, Context context,
      FeedbackApi feedbackApi, FileApi fileApi, UserDataStore userDataStore, AppConfig appConfig) {
    return new SystemRepositoryImpl(api, context, feedbackApi, fileApi, userDataStore, appConfig);
  }
}
