/*
 * Builds PayingBankViewModel instances for Dagger from a Provider of BankRepository. get fetches a
 * repository from the provider on every call and passes it to newInstance. create and the
 * constructor only wrap the provider.
 */
package kx.bank.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.bank.BankRepository;

public final class PayingBankViewModel_Factory implements Factory<PayingBankViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public PayingBankViewModel_Factory(Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  @Override
  public PayingBankViewModel get() {
    // Calls the provider again on every get, so the repository instance depends on that provider's
    // scope.
    return newInstance(bankRepositoryProvider.get());
  }

  public static PayingBankViewModel_Factory create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new PayingBankViewModel_Factory(bankRepositoryProvider);
  }

  /**
   * Builds the view model from a repository given directly, without using any provider.
   */
  public static PayingBankViewModel newInstance(BankRepository bankRepository) {
    return new PayingBankViewModel(bankRepository);
  }
}
