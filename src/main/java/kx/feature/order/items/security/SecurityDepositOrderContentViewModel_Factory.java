/*
 * Builds SecurityDepositOrderContentViewModel instances for Dagger from a
 * SecurityDepositRepository provider and a SavedStateHandle provider. create() wraps a given pair.
 * Each get() call takes one value from each provider and passes them to newInstance, which calls
 * the view model constructor.
 */
package kx.feature.order.items.security;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.SecurityDepositRepository;

public final class SecurityDepositOrderContentViewModel_Factory implements Factory<SecurityDepositOrderContentViewModel> {
  /**
   * Though named orderRepositoryProvider, this field supplies a SecurityDepositRepository, the
   * view model's first constructor argument.
   */
  private final Provider<SecurityDepositRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SecurityDepositOrderContentViewModel_Factory(
      Provider<SecurityDepositRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SecurityDepositOrderContentViewModel get() {
    // The repository is fetched before the handle, and every call builds a fresh view model.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SecurityDepositOrderContentViewModel_Factory create(
      Provider<SecurityDepositRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SecurityDepositOrderContentViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static SecurityDepositOrderContentViewModel newInstance(
      SecurityDepositRepository orderRepository, SavedStateHandle savedStateHandle) {
    return new SecurityDepositOrderContentViewModel(orderRepository, savedStateHandle);
  }
}
