/*
 * Builds NormalOrderViewModel objects on request. The factory only stores two providers. Each
 * get() asks them for an OrderRepository and a SavedStateHandle and passes both through
 * newInstance to the view model's constructor.
 */
package kx.feature.order.detail.normal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.order.OrderRepository;

public final class NormalOrderViewModel_Factory implements Factory<NormalOrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only stores the providers and calls neither of them, so nothing is resolved
   * until get() runs.
   */
  public NormalOrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NormalOrderViewModel get() {
    // The providers are asked again on every call, so each view model gets whatever its provider
    // returns at that moment.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NormalOrderViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NormalOrderViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model directly from values the caller already holds. The argument order must
   * match the NormalOrderViewModel constructor.
   */
  public static NormalOrderViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new NormalOrderViewModel(orderRepository, savedStateHandle);
  }
}
