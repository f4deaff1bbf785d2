/*
 * Builds InvestManageViewModel instances from an InvestRepository provider and a MessageService
 * provider. Each get() call resolves both providers, repository first, and passes the values to
 * newInstance, which invokes the constructor in the same order. create is a static form of the
 * constructor. Both return a factory that wraps the given providers without resolving them until
 * get() is called.
 */
package kx.feature.invest.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.invest.InvestRepository;

public final class InvestManageViewModel_Factory implements Factory<InvestManageViewModel> {
  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public InvestManageViewModel_Factory(Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.investRepositoryProvider = investRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public InvestManageViewModel get() {
    return newInstance(investRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static InvestManageViewModel_Factory create(
      Provider<InvestRepository> investRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new InvestManageViewModel_Factory(investRepositoryProvider, messageServiceProvider);
  }

  public static InvestManageViewModel newInstance(InvestRepository investRepository,
      MessageService messageService) {
    return new InvestManageViewModel(investRepository, messageService);
  }
}
