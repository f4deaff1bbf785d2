/*
 * Builds SecurityDepositOrderActionViewModel instances for dependency injection from a security
 * deposit repository provider and a message service provider. The injector gets a factory through
 * create or the constructor and calls get each time it needs a view model. newInstance is the
 * plain constructor call behind get.
 */
package kx.feature.order.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.order.SecurityDepositRepository;

public final class SecurityDepositOrderActionViewModel_Factory implements Factory<SecurityDepositOrderActionViewModel> {
  private final Provider<SecurityDepositRepository> securityDepositRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public SecurityDepositOrderActionViewModel_Factory(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.securityDepositRepositoryProvider = securityDepositRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public SecurityDepositOrderActionViewModel get() {
    // Each call fetches both dependencies from their providers again and builds a fresh view
    // model, so whether two view models share a repository depends on provider scoping, not on
    // this class.
    return newInstance(securityDepositRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static SecurityDepositOrderActionViewModel_Factory create(
      Provider<SecurityDepositRepository> securityDepositRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new SecurityDepositOrderActionViewModel_Factory(securityDepositRepositoryProvider, messageServiceProvider);
  }

  public static SecurityDepositOrderActionViewModel newInstance(
      SecurityDepositRepository securityDepositRepository, MessageService messageService) {
    // The repository comes first and the message service second, matching the view model's
    // constructor.
    return new SecurityDepositOrderActionViewModel(securityDepositRepository, messageService);
  }
}
