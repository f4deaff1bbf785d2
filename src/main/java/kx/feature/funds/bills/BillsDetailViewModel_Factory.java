/*
 * Builds BillsDetailViewModel instances for Dagger from a funds repository, a message service and
 * a saved-state handle. The constructor only stores one provider per dependency. Each get() call
 * asks every provider for a value and hands them to newInstance, which forwards them to the view
 * model constructor. create() is a static equivalent of the constructor.
 */
package kx.feature.funds.bills;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.MessageService;
import kx.data.funds.FundsRepository;

public final class BillsDetailViewModel_Factory implements Factory<BillsDetailViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BillsDetailViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BillsDetailViewModel get() {
    // Every call resolves all three providers anew and builds a new view model, so nothing is
    // cached here. If any provider throws, the constructor is never reached.
    return newInstance(fundsRepositoryProvider.get(), messageServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static BillsDetailViewModel_Factory create(
      Provider<FundsRepository> fundsRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BillsDetailViewModel_Factory(fundsRepositoryProvider, messageServiceProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the three instances build the view model without wrapping
   * them in providers.
   */
  public static BillsDetailViewModel newInstance(FundsRepository fundsRepository,
      MessageService messageService, SavedStateHandle savedStateHandle) {
    return new BillsDetailViewModel(fundsRepository, messageService, savedStateHandle);
  }
}
