/*
 * Builds NormalOrderActionsViewModel instances for dependency injection from four providers: the
 * order, payment and debug repositories and the message service. The injector gets a factory
 * through create or the constructor, then calls get whenever it needs a view model. newInstance is
 * the plain constructor call that get also uses.
 */
package kx.feature.order.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.debug.DebugRepository;
import kx.data.order.OrderRepository;
import kx.data.payment.PaymentRepository;

public final class NormalOrderActionsViewModel_Factory implements Factory<NormalOrderActionsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DebugRepository> debugRepositoryProvider;

  public NormalOrderActionsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public NormalOrderActionsViewModel get() {
    // Each call asks every provider again and builds a new view model, so whether the repositories
    // are shared depends on how each provider is scoped, not on this factory.
    return newInstance(orderRepositoryProvider.get(), messageServiceProvider.get(), paymentRepositoryProvider.get(), debugRepositoryProvider.get());
  }

  public static NormalOrderActionsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new NormalOrderActionsViewModel_Factory(orderRepositoryProvider, messageServiceProvider, paymentRepositoryProvider, debugRepositoryProvider);
  }

  /**
   * The arguments follow the view model constructor's order: order repository, message service,
   * payment repository, debug repository.
   */
  public static NormalOrderActionsViewModel newInstance(OrderRepository orderRepository,
      MessageService messageService, PaymentRepository paymentRepository,
      DebugRepository debugRepository) {
    return new NormalOrderActionsViewModel(orderRepository, messageService, paymentRepository, debugRepository);
  }
}
