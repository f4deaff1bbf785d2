/*
 * Builds OrderContentViewModel instances for Dagger from two held providers, one for an
 * OrderRepository and one for a SavedStateHandle. create() wraps a given pair of providers. Each
 * get() call pulls a value from both and hands them to newInstance, which calls the view model
 * constructor.
 */
package kx.feature.order.items.normal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.OrderRepository;

public final class OrderContentViewModel_Factory implements Factory<OrderContentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderContentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderContentViewModel get() {
    // The repository is fetched before the handle, and each call builds a new view model rather
    // than reusing one.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderContentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderContentViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static OrderContentViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new OrderContentViewModel(orderRepository, savedStateHandle);
  }
}
