/*
 * Builds EvaluateViewModel for Hilt from an order repository, a MessageService, a KXLocation and a
 * SavedStateHandle. The providers are stored at construction. Each get() asks all four providers
 * for values and passes them through newInstance to the constructor, so every call yields a new
 * view model.
 */
package kx.feature.order.evaluate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.location.KXLocation;

public final class EvaluateViewModel_Factory implements Factory<EvaluateViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<KXLocation> kxLocationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EvaluateViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider, Provider<KXLocation> kxLocationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.kxLocationProvider = kxLocationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EvaluateViewModel get() {
    // Providers are queried in parameter order: order repository, message service, location, then
    // saved state.
    return newInstance(orderRepositoryProvider.get(), messageServiceProvider.get(), kxLocationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for building the factory from its four providers.
   */
  public static EvaluateViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider, Provider<KXLocation> kxLocationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EvaluateViewModel_Factory(orderRepositoryProvider, messageServiceProvider, kxLocationProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers build the view model from values they already hold. The argument order must
   * mirror the EvaluateViewModel constructor.
   */
  public static EvaluateViewModel newInstance(OrderRepository orderRepository,
      MessageService messageService, KXLocation kxLocation, SavedStateHandle savedStateHandle) {
    return new EvaluateViewModel(orderRepository, messageService, kxLocation, savedStateHandle);
  }
}
