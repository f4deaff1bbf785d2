/*
 * Builds CloseAccountViewModel instances from Providers of an auth repository, a system repository
 * and a message service. create only stores the Providers. get() resolves all three in constructor
 * order and hands them to newInstance, which calls the constructor.
 */
package kx.feature.mine.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.auth.AuthRepository;
import kx.data.system.SystemRepository;

public final class CloseAccountViewModel_Factory implements Factory<CloseAccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public CloseAccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public CloseAccountViewModel get() {
    // Every call resolves the Providers again and returns a new view model, so unscoped
    // dependencies are not shared between instances.
    return newInstance(authRepositoryProvider.get(), systemRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static CloseAccountViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new CloseAccountViewModel_Factory(authRepositoryProvider, systemRepositoryProvider, messageServiceProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, with no Provider lookup.
   */
  public static CloseAccountViewModel newInstance(AuthRepository authRepository,
      SystemRepository systemRepository, MessageService messageService) {
    return new CloseAccountViewModel(authRepository, systemRepository, messageService);
  }
}
