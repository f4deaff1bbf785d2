/*
 * Dagger factory for PaymentViewModel that holds five providers, one for each constructor
 * argument. get resolves all five and passes them to newInstance in constructor order: user
 * repository, order repository, message service, payment repository and saved state handle. create
 * and the public constructor give the same result. newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package kx.feature.order.payment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.OrderRepository;
import kx.data.payment.PaymentRepository;
import kx.data.user.UserRepository;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Resolved on each get together with the others, so every new view model receives whatever
   * handle this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The providers are resolved left to right, so any side effects of their get calls happen in
    // this order, and every call builds a new PaymentViewModel.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get(), messageServiceProvider.get(), paymentRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(userRepositoryProvider, orderRepositoryProvider, messageServiceProvider, paymentRepositoryProvider, savedStateHandleProvider);
  }

  public static PaymentViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository, MessageService messageService,
      PaymentRepository paymentRepository, SavedStateHandle savedStateHandle) {
    // The argument order must match the PaymentViewModel constructor. Adding or removing a
    // dependency means updating the fields, both constructors, create, get and this method
    // together.
    return new PaymentViewModel(userRepository, orderRepository, messageService, paymentRepository, savedStateHandle);
  }
}
