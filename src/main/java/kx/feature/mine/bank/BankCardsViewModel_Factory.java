/*
 * Builds BankCardsViewModel from a single BankCardRepository. get() resolves the stored provider
 * and passes the result to newInstance, which calls the one-argument constructor. create() only
 * wraps the constructor.
 */
package kx.feature.mine.bank;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.bank.BankCardRepository;

public final class BankCardsViewModel_Factory implements Factory<BankCardsViewModel> {
  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  public BankCardsViewModel_Factory(Provider<BankCardRepository> bankCardRepositoryProvider) {
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
  }

  @Override
  public BankCardsViewModel get() {
    // A new ViewModel is built on every call, and the repository it receives depends on the
    // provider's scoping.
    return newInstance(bankCardRepositoryProvider.get());
  }

  public static BankCardsViewModel_Factory create(
      Provider<BankCardRepository> bankCardRepositoryProvider) {
    return new BankCardsViewModel_Factory(bankCardRepositoryProvider);
  }

  public static BankCardsViewModel newInstance(BankCardRepository bankCardRepository) {
    return new BankCardsViewModel(bankCardRepository);
  }
}
