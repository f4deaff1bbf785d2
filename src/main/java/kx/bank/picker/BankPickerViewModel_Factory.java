/*
 * Builds BankPickerViewModel instances for Dagger from a Provider of BankRepository. get fetches a
 * repository from the provider on every call and passes it to newInstance. create and the
 * constructor only wrap the provider.
 */
package kx.bank.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.bank.BankRepository;

public final class BankPickerViewModel_Factory implements Factory<BankPickerViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public BankPickerViewModel_Factory(Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  @Override
  public BankPickerViewModel get() {
    // Asks the provider for a repository on every get, so each view model receives whatever
    // instance that provider supplies.
    return newInstance(bankRepositoryProvider.get());
  }

  public static BankPickerViewModel_Factory create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new BankPickerViewModel_Factory(bankRepositoryProvider);
  }

  /**
   * Can be called directly with a repository, bypassing the provider.
   */
  public static BankPickerViewModel newInstance(BankRepository bankRepository) {
    return new BankPickerViewModel(bankRepository);
  }
}
