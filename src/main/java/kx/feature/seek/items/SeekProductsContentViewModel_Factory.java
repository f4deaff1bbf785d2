/*
 * Builds SeekProductsContentViewModel instances for Dagger from a SavedStateHandle provider and a
 * SeekRepository provider. get resolves both providers on each call and passes the results to
 * newInstance, so every call produces a new view model. create is the static entry point for
 * building the factory from the two providers.
 */
package kx.feature.seek.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.seek.SeekRepository;

public final class SeekProductsContentViewModel_Factory implements Factory<SeekProductsContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  public SeekProductsContentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeekRepository> seekRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
  }

  @Override
  public SeekProductsContentViewModel get() {
    // Order matters: the handle comes first and the repository second, matching the constructor.
    return newInstance(savedStateHandleProvider.get(), seekRepositoryProvider.get());
  }

  public static SeekProductsContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SeekRepository> seekRepositoryProvider) {
    return new SeekProductsContentViewModel_Factory(savedStateHandleProvider, seekRepositoryProvider);
  }

  /**
   * Bypasses the providers so the caller can pass dependencies that are already resolved.
   */
  public static SeekProductsContentViewModel newInstance(SavedStateHandle savedStateHandle,
      SeekRepository seekRepository) {
    return new SeekProductsContentViewModel(savedStateHandle, seekRepository);
  }
}
