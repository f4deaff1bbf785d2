/*
 * Builds ReverseOrderViewModel objects on request. The factory holds a ReverseRepository provider
 * and a SavedStateHandle provider. Each get() resolves both and passes them through newInstance to
 * the constructor.
 */
package kx.feature.order.detail.reverse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.ReverseRepository;

public final class ReverseOrderViewModel_Factory implements Factory<ReverseOrderViewModel> {
  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and resolves neither of them, so building the factory does not
   * create a repository or a state handle.
   */
  public ReverseOrderViewModel_Factory(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReverseOrderViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // state handle provider on each call.
    return newInstance(reverseRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReverseOrderViewModel_Factory create(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReverseOrderViewModel_Factory(reverseRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model from values already in hand, with no providers involved. The parameter
   * order mirrors the ReverseOrderViewModel constructor.
   */
  public static ReverseOrderViewModel newInstance(ReverseRepository reverseRepository,
      SavedStateHandle savedStateHandle) {
    return new ReverseOrderViewModel(reverseRepository, savedStateHandle);
  }
}
