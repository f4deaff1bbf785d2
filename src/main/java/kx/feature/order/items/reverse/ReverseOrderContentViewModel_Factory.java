/*
 * Builds ReverseOrderContentViewModel instances for Dagger from a ReverseRepository provider and a
 * SavedStateHandle provider. create() wraps a given pair. Each get() call pulls one value from
 * each provider and passes both to newInstance, which calls the constructor.
 */
package kx.feature.order.items.reverse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.ReverseRepository;

public final class ReverseOrderContentViewModel_Factory implements Factory<ReverseOrderContentViewModel> {
  /**
   * Despite its name, this field supplies a ReverseRepository, the first constructor argument of
   * the view model.
   */
  private final Provider<ReverseRepository> reverseOrderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReverseOrderContentViewModel_Factory(
      Provider<ReverseRepository> reverseOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.reverseOrderRepositoryProvider = reverseOrderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReverseOrderContentViewModel get() {
    // The repository is fetched before the handle, and each call yields a new view model.
    return newInstance(reverseOrderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReverseOrderContentViewModel_Factory create(
      Provider<ReverseRepository> reverseOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReverseOrderContentViewModel_Factory(reverseOrderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand, skipping the
   * providers.
   */
  public static ReverseOrderContentViewModel newInstance(ReverseRepository reverseOrderRepository,
      SavedStateHandle savedStateHandle) {
    return new ReverseOrderContentViewModel(reverseOrderRepository, savedStateHandle);
  }
}
