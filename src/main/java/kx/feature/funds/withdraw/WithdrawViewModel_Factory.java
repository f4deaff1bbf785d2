/*
 * Builds WithdrawViewModel instances from four dependencies: a FundsRepository, a
 * BankCardRepository, a MessageService and a SavedStateHandle, each reached through a Dagger
 * provider. create() and the constructor only store the providers, and nothing is resolved until
 * get(). get() pulls one value from each provider and hands them to newInstance.
 */
package kx.feature.funds.withdraw;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.bank.BankCardRepository;
import kx.data.funds.FundsRepository;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<BankCardRepository> bankCardRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WithdrawViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.bankCardRepositoryProvider = bankCardRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Arguments are resolved left to right in constructor order, and each call creates a new
    // WithdrawViewModel. Whether calls share a dependency therefore depends only on how that
    // dependency's provider is scoped.
    return newInstance(fundsRepositoryProvider.get(), bankCardRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static WithdrawViewModel_Factory create(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<BankCardRepository> bankCardRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WithdrawViewModel_Factory(fundsRepositoryProvider, bankCardRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Works without any providers, so the view model can be built by hand from explicit
   * repositories, a message service and a state handle.
   */
  public static WithdrawViewModel newInstance(FundsRepository fundsRepository,
      BankCardRepository bankCardRepository, MessageService messageService,
      SavedStateHandle savedStateHandle) {
    return new WithdrawViewModel(fundsRepository, bankCardRepository, messageService, savedStateHandle);
  }
}
