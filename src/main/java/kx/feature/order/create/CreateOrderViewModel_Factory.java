/*
 * Builds CreateOrderViewModel instances for Dagger from eight Providers captured at construction.
 * They cover products, addresses, remote app config, orders, messages, users, payments and saved
 * state. get resolves every provider once per call and passes the values to newInstance, which
 * calls the constructor with them in a fixed order; create is a static alias for the constructor.
 * Because no value is cached, each get builds a new view model with freshly resolved dependencies.
 */
package kx.feature.order.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.RemoteAppConfigProvider;
import kx.data.order.OrderRepository;
import kx.data.payment.PaymentRepository;
import kx.data.product.ProductRepository;
import kx.data.user.UserAddressRepository;
import kx.data.user.UserRepository;

public final class CreateOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix, but it holds a Provider of
   * RemoteAppConfigProvider like the rest.
   */
  private final Provider<RemoteAppConfigProvider> remoteAppConfigProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This constructor, create and newInstance share one parameter order, which matches the view
   * model constructor.
   */
  public CreateOrderViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.remoteAppConfigProvider = remoteAppConfigProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // Java evaluates these get calls left to right, so an exception from one provider stops
    // construction before any later provider is asked.
    return newInstance(productRepositoryProvider.get(), userAddressRepositoryProvider.get(), remoteAppConfigProvider.get(), orderRepositoryProvider.get(), messageServiceProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateOrderViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<RemoteAppConfigProvider> remoteAppConfigProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This is equivalent to calling the constructor and adds no caching or validation.
    return new CreateOrderViewModel_Factory(productRepositoryProvider, userAddressRepositoryProvider, remoteAppConfigProvider, orderRepositoryProvider, messageServiceProvider, userRepositoryProvider, paymentRepositoryProvider, savedStateHandleProvider);
  }

  public static CreateOrderViewModel newInstance(ProductRepository productRepository,
      UserAddressRepository userAddressRepository, RemoteAppConfigProvider remoteAppConfigProvider,
      OrderRepository orderRepository, MessageService messageService,
      UserRepository userRepository, PaymentRepository paymentRepository,
      SavedStateHandle savedStateHandle) {
    // The argument order must mirror CreateOrderViewModel's constructor parameter list.
    return new CreateOrderViewModel(productRepository, userAddressRepository, remoteAppConfigProvider, orderRepository, messageService, userRepository, paymentRepository, savedStateHandle);
  }
}
