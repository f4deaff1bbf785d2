/*
 * Builds AppDocumentViewModel instances for Dagger by pulling a SavedStateHandle and a
 * RemoteAppConfigProvider from the two providers whenever get is called. The static create wraps
 * the providers in a factory. The static newInstance is the plain constructor call that get
 * delegates to, so both paths pass the arguments in the same order.
 */
package kx.feature.system.doc;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.RemoteAppConfigProvider;

public final class AppDocumentViewModel_Factory implements Factory<AppDocumentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteAppConfigProvider> remoteAppConfigProvider;

  public AppDocumentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
  }

  @Override
  public AppDocumentViewModel get() {
    // Each call asks both providers again, so whether instances are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), remoteAppConfigProvider.get());
  }

  public static AppDocumentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider) {
    return new AppDocumentViewModel_Factory(savedStateHandleProvider, remoteAppConfigProvider);
  }

  /**
   * Callers holding ready objects can use this directly to skip the providers.
   */
  public static AppDocumentViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteAppConfigProvider remoteAppConfigProvider) {
    return new AppDocumentViewModel(savedStateHandle, remoteAppConfigProvider);
  }
}
