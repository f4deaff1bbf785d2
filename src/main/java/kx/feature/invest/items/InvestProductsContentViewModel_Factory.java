/*
 * Builds InvestProductsContentViewModel instances from a SavedStateHandle provider and an
 * InvestRepository provider. get() resolves both providers on each call and hands the values to
 * newInstance, which calls the view model constructor. create is a static equivalent of the
 * constructor, and neither resolves the providers.
 */
package kx.feature.invest.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;

public final class InvestProductsContentViewModel_Factory implements Factory<InvestProductsContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public InvestProductsContentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public InvestProductsContentViewModel get() {
    // Saved state is passed first, to match newInstance and the constructor. Swapping the two
    // arguments would not compile, because their types differ.
    return newInstance(savedStateHandleProvider.get(), investRepositoryProvider.get());
  }

  public static InvestProductsContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new InvestProductsContentViewModel_Factory(savedStateHandleProvider, investRepositoryProvider);
  }

  public static InvestProductsContentViewModel newInstance(SavedStateHandle savedStateHandle,
      InvestRepository investRepository) {
    return new InvestProductsContentViewModel(savedStateHandle, investRepository);
  }
}
