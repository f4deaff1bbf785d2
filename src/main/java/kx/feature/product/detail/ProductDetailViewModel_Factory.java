/*
 * Builds ProductDetailViewModel instances from eight providers: the product, order, user and area
 * repositories, auth state, messaging, remote app config and the saved state handle. create stores
 * the providers in a factory without calling them. get reads each provider once, in constructor
 * order, and passes the values to newInstance. newInstance calls the constructor directly for
 * callers that already have the dependencies. Apart from the provider fields, nothing is kept
 * between get calls.
 */
package kx.feature.product.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.MessageService;
import kx.data.RemoteAppConfigProvider;
import kx.data.order.OrderRepository;
import kx.data.product.ProductRepository;
import kx.data.system.AreaRepository;
import kx.data.user.UserRepository;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, yet it wraps an AuthStateProvider
   * the same way. remoteAppConfigProvider follows the same pattern.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<RemoteAppConfigProvider> remoteAppConfigProvider;

  public ProductDetailViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authStateProvider = authStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Each call asks all eight providers again and returns a new view model, so any caching of the
    // dependencies is left to the providers' own scopes.
    return newInstance(productRepositoryProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get(), authStateProvider.get(), userRepositoryProvider.get(), messageServiceProvider.get(), areaRepositoryProvider.get(), remoteAppConfigProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance, so the three
   * parameter lists can be checked against each other line by line.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider) {
    return new ProductDetailViewModel_Factory(productRepositoryProvider, orderRepositoryProvider, savedStateHandleProvider, authStateProvider, userRepositoryProvider, messageServiceProvider, areaRepositoryProvider, remoteAppConfigProvider);
  }

  /**
   * All eight parameters have distinct types, so a call with arguments in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public static ProductDetailViewModel newInstance(ProductRepository productRepository,
      OrderRepository orderRepository, SavedStateHandle savedStateHandle,
      AuthStateProvider authStateProvider, UserRepository userRepository,
      MessageService messageService, AreaRepository areaRepository,
      RemoteAppConfigProvider remoteAppConfigProvider) {
    return new ProductDetailViewModel(productRepository, orderRepository, savedStateHandle, authStateProvider, userRepository, messageService, areaRepository, remoteAppConfigProvider);
  }
}
