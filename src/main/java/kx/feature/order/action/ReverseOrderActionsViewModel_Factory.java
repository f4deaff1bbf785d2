/*
 * Builds ReverseOrderActionsViewModel instances for dependency injection from a reverse repository
 * provider and a message service provider. The injector gets the factory through create or the
 * constructor and calls get for each view model it needs.
 */
package kx.feature.order.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.ReverseRepository;

public final class ReverseOrderActionsViewModel_Factory implements Factory<ReverseOrderActionsViewModel> {
  private final Provider<ReverseRepository> reverseRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public ReverseOrderActionsViewModel_Factory(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.reverseRepositoryProvider = reverseRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public ReverseOrderActionsViewModel get() {
    // Each call fetches both dependencies again and builds a new view model, so any sharing comes
    // from how the providers are scoped.
    return newInstance(reverseRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static ReverseOrderActionsViewModel_Factory create(
      Provider<ReverseRepository> reverseRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new ReverseOrderActionsViewModel_Factory(reverseRepositoryProvider, messageServiceProvider);
  }

  public static ReverseOrderActionsViewModel newInstance(ReverseRepository reverseRepository,
      MessageService messageService) {
    // get uses this same call, so the constructor's argument order is set in one place.
    return new ReverseOrderActionsViewModel(reverseRepository, messageService);
  }
}
