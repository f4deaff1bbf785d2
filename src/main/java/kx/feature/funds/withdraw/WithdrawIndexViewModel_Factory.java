/*
 * Builds WithdrawIndexViewModel instances from a FundsRepository, a MessageService and a
 * SavedStateHandle, each supplied by a Dagger provider. create() wraps the three providers in a
 * factory. get() resolves all of them at call time, and newInstance passes them to the constructor
 * in that same order.
 */
package kx.feature.funds.withdraw;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.funds.FundsRepository;

public final class WithdrawIndexViewModel_Factory implements Factory<WithdrawIndexViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WithdrawIndexViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WithdrawIndexViewModel get() {
    // Each call builds a new view model, resolving the repository, then the message service, then
    // the state handle. If any provider throws, the call ends before the constructor runs, and any
    // values already resolved are discarded.
    return newInstance(fundsRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static WithdrawIndexViewModel_Factory create(
      Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WithdrawIndexViewModel_Factory(fundsRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  public static WithdrawIndexViewModel newInstance(FundsRepository fundsRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new WithdrawIndexViewModel(fundsRepository, messageService, savedStateHandle);
  }
}
