/*
 * Builds ApplyRefundViewModel for Dagger from four Providers: order repository, reverse
 * repository, message service and SavedStateHandle. Each get() call resolves all four and passes
 * them to the constructor, so every call yields a new view model. The static create() wraps the
 * providers without resolving them. The static newInstance() takes values that are already
 * resolved.
 */
package kx.feature.order.apply.refund;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.order.ReverseRepository;

public final class ApplyRefundViewModel_Factory implements Factory<ApplyRefundViewModel> {
  /**
   * All four Providers are final and set once. Storing Providers instead of values defers
   * resolution until get() is called.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApplyRefundViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplyRefundViewModel get() {
    // The argument order matches the constructor: order repository first, then reverse repository,
    // message service and saved state.
    return newInstance(orderRepositoryProvider.get(), reverseRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplyRefundViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApplyRefundViewModel_Factory(orderRepositoryProvider, reverseRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, so callers must supply every dependency themselves.
   */
  public static ApplyRefundViewModel newInstance(OrderRepository orderRepository,
      ReverseRepository reverseRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    return new ApplyRefundViewModel(orderRepository, reverseRepository, messageService, savedStateHandle);
  }
}
