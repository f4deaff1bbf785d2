/*
 * Builds BillsViewModel instances for Dagger from a funds repository and a saved-state handle. The
 * constructor only stores the two providers. Each get() reads both and passes the values through
 * newInstance to the view model constructor. create() is the static equivalent of the constructor.
 */
package kx.feature.funds.bills;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.funds.FundsRepository;

public final class BillsViewModel_Factory implements Factory<BillsViewModel> {
  private final Provider<FundsRepository> fundsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BillsViewModel_Factory(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BillsViewModel get() {
    // Both providers are resolved anew on each call, so every get() returns a separate view model.
    // No message service is passed, unlike the bills detail factory.
    return newInstance(fundsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static BillsViewModel_Factory create(Provider<FundsRepository> fundsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BillsViewModel_Factory(fundsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready instances, with no providers involved.
   */
  public static BillsViewModel newInstance(FundsRepository fundsRepository,
      SavedStateHandle savedStateHandle) {
    return new BillsViewModel(fundsRepository, savedStateHandle);
  }
}
