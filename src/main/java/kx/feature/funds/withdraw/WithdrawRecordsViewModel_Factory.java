/*
 * Builds WithdrawRecordsViewModel instances from a FundsRepository reached through a Dagger
 * provider. get() resolves the provider on every call and delegates to newInstance, so each call
 * constructs a new view model. newInstance can also be called directly with an explicit
 * repository.
 */
package kx.feature.funds.withdraw;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.funds.FundsRepository;

public final class WithdrawRecordsViewModel_Factory implements Factory<WithdrawRecordsViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  public WithdrawRecordsViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
  }

  @Override
  public WithdrawRecordsViewModel get() {
    return newInstance(fundsRepositoryProvider.get());
  }

  public static WithdrawRecordsViewModel_Factory create(
      Provider<FundsRepository> fundsRepositoryProvider) {
    return new WithdrawRecordsViewModel_Factory(fundsRepositoryProvider);
  }

  public static WithdrawRecordsViewModel newInstance(FundsRepository fundsRepository) {
    return new WithdrawRecordsViewModel(fundsRepository);
  }
}
