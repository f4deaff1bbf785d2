/*
 * Builds FundsIndexViewModel instances from a FundsRepository and a MessageService, each reached
 * through a Dagger provider. create() and the constructor only store the providers. get() resolves
 * both at call time and passes them to newInstance, which can also build the view model from
 * explicit dependencies.
 */
package kx.feature.funds.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.funds.FundsRepository;

public final class FundsIndexViewModel_Factory implements Factory<FundsIndexViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  public FundsIndexViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public FundsIndexViewModel get() {
    // Providers are read in constructor-argument order, repository first, and each call constructs
    // a new view model.
    return newInstance(fundsRepositoryProvider.get(), messageServiceProvider.get());
  }

  public static FundsIndexViewModel_Factory create(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider) {
    return new FundsIndexViewModel_Factory(fundsRepositoryProvider, messageServiceProvider);
  }

  public static FundsIndexViewModel newInstance(FundsRepository fundsRepository,
      MessageService messageService) {
    return new FundsIndexViewModel(fundsRepository, messageService);
  }
}
