/*
 * Builds PendingReceiveViewModel instances from a FundsRepository reached through a Dagger
 * provider. get() resolves the provider on every call and delegates to newInstance, so each call
 * constructs a new view model. newInstance can also be called directly with an explicit
 * repository.
 */
package kx.feature.funds.receive;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.funds.FundsRepository;

public final class PendingReceiveViewModel_Factory implements Factory<PendingReceiveViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  public PendingReceiveViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
  }

  @Override
  public PendingReceiveViewModel get() {
    return newInstance(fundsRepositoryProvider.get());
  }

  public static PendingReceiveViewModel_Factory create(
      Provider<FundsRepository> fundsRepositoryProvider) {
    return new PendingReceiveViewModel_Factory(fundsRepositoryProvider);
  }

  public static PendingReceiveViewModel newInstance(FundsRepository fundsRepository) {
    return new PendingReceiveViewModel(fundsRepository);
  }
}
