/*
 * Builds AppDocumentViewModel instances for Dagger from two providers, one for a SavedStateHandle
 * and one for a RemoteAppConfigProvider. The create method wraps the providers once, get resolves
 * both on every call, and both get and any direct caller end in newInstance, the one place that
 * invokes the view model constructor.
 */
package kx.system.doc;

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
    // Each call asks both providers again and nothing is cached here, so whether two view models
    // share a dependency depends only on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), remoteAppConfigProvider.get());
  }

  public static AppDocumentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider) {
    return new AppDocumentViewModel_Factory(savedStateHandleProvider, remoteAppConfigProvider);
  }

  /**
   * Callers that already hold concrete values can use this and skip the providers.
   */
  public static AppDocumentViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteAppConfigProvider remoteAppConfigProvider) {
    return new AppDocumentViewModel(savedStateHandle, remoteAppConfigProvider);
  }
}
