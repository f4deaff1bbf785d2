/*
 * Makes LogisticsViewModel instances from providers of an order repository, a reverse repository,
 * a message service and a SavedStateHandle. The constructor only records the providers. get()
 * resolves each of them and passes the values to newInstance. newInstance is also callable
 * directly when the dependencies already exist.
 */
package kx.feature.order.shipment.logistics;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.order.ReverseRepository;

public final class LogisticsViewModel_Factory implements Factory<LogisticsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LogisticsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LogisticsViewModel get() {
    // Each call produces a separate view model, since no result is kept and every provider is
    // queried again.
    return newInstance(orderRepositoryProvider.get(), reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Mirrors the constructor. Building the factory does not resolve any provider, so no dependency
   * is created until get() runs.
   */
  public static LogisticsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LogisticsViewModel_Factory(orderRepositoryProvider, reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static LogisticsViewModel newInstance(OrderRepository orderRepository,
      ReverseRepository reverseRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor's order: order repository, reverse repository, message
    // service, saved state handle.
    return new LogisticsViewModel(orderRepository, reverseRepository, messageService, savedStateHandle);
  }
}
