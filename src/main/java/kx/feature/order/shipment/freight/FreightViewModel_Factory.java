/*
 * Produces FreightViewModel objects from providers of an order repository, a reverse repository, a
 * message service and a SavedStateHandle. The providers are kept from construction. Every get()
 * resolves each one and forwards the results to newInstance. newInstance serves callers that
 * already hold the four dependencies.
 */
package kx.feature.order.shipment.freight;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.order.ReverseRepository;

public final class FreightViewModel_Factory implements Factory<FreightViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FreightViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FreightViewModel get() {
    // There is no caching, so every call creates a separate view model after querying all four
    // providers.
    return newInstance(orderRepositoryProvider.get(), reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor. No provider is resolved yet, so building the factory triggers
   * no dependency creation.
   */
  public static FreightViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FreightViewModel_Factory(orderRepositoryProvider, reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static FreightViewModel newInstance(OrderRepository orderRepository,
      ReverseRepository reverseRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    // Arguments are forwarded in the constructor's own order: order repository, reverse
    // repository, message service, saved state handle.
    return new FreightViewModel(orderRepository, reverseRepository, messageService, savedStateHandle);
  }
}
