/*
 * Builds ChangeAmountViewModel instances for Dagger from Providers for OrderRepository,
 * MessageService and SavedStateHandle captured at construction. get resolves each provider once
 * per call and hands the values to newInstance, which calls the constructor; create is a static
 * alias for the constructor.
 */
package kx.feature.order.changeamount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;

public final class ChangeAmountViewModel_Factory implements Factory<ChangeAmountViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeAmountViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeAmountViewModel get() {
    // Nothing is cached here, so every get call builds a separate view model with freshly resolved
    // dependencies.
    return newInstance(orderRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangeAmountViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeAmountViewModel_Factory(orderRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static ChangeAmountViewModel newInstance(OrderRepository orderRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    // The argument order must match ChangeAmountViewModel's constructor: repository first, then
    // message service, then saved state.
    return new ChangeAmountViewModel(orderRepository, messageService, savedStateHandle);
  }
}
