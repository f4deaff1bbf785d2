/*
 * Builds EditFreightViewModel instances from four providers: an order repository, a reverse
 * repository, a message service and a SavedStateHandle. The constructor only stores the providers.
 * Each get() call resolves all four and hands them to newInstance. newInstance can also be called
 * directly when the four dependencies are already at hand.
 */
package kx.feature.order.shipment.freight;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.order.ReverseRepository;

public final class EditFreightViewModel_Factory implements Factory<EditFreightViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditFreightViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditFreightViewModel get() {
    // Nothing is cached here, so each call builds a new view model and asks every provider again.
    return newInstance(orderRepositoryProvider.get(), reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers stay unresolved until get() runs, so
   * creating the factory creates no dependency.
   */
  public static EditFreightViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditFreightViewModel_Factory(orderRepositoryProvider, reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static EditFreightViewModel newInstance(OrderRepository orderRepository,
      ReverseRepository reverseRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    // The arguments are passed in the same order as the view model constructor's parameters: order
    // repository, reverse repository, message service, saved state handle.
    return new EditFreightViewModel(orderRepository, reverseRepository, messageService, savedStateHandle);
  }
}
