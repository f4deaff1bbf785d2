/*
 * Creates EditLogisticsViewModel instances from four providers: an order repository, a reverse
 * repository, a message service and a SavedStateHandle. The providers are stored at construction
 * and resolved only inside get(). get() passes the four results to newInstance, which callers with
 * ready dependencies may also use directly.
 */
package kx.feature.order.shipment.logistics;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.order.ReverseRepository;

public final class EditLogisticsViewModel_Factory implements Factory<EditLogisticsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditLogisticsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditLogisticsViewModel get() {
    // Results are not cached, so each call resolves every provider again and returns a new view
    // model.
    return newInstance(orderRepositoryProvider.get(), reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static form of the constructor. Dependencies stay as unresolved providers until get() is
   * called.
   */
  public static EditLogisticsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditLogisticsViewModel_Factory(orderRepositoryProvider, reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static EditLogisticsViewModel newInstance(OrderRepository orderRepository,
      ReverseRepository reverseRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    // The order here must match the view model constructor: order repository, reverse repository,
    // message service, saved state handle.
    return new EditLogisticsViewModel(orderRepository, reverseRepository, messageService, savedStateHandle);
  }
}
