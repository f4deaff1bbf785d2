/*
 * Builds FavoriteViewModel instances for Dagger from four providers: product, seek and invest
 * repositories plus a SavedStateHandle. The constructor and create only store the providers; get
 * resolves each one and hands the results to newInstance, which calls the view model's constructor
 * in the same argument order.
 */
package kx.feature.mine.favorite;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;
import kx.data.product.ProductRepository;
import kx.data.seek.SeekRepository;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FavoriteViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call asks every provider anew, so whether repositories are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(productRepositoryProvider.get(), seekRepositoryProvider.get(), investRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FavoriteViewModel_Factory(productRepositoryProvider, seekRepositoryProvider, investRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that constructs the view model from already resolved dependencies,
   * bypassing the providers entirely.
   */
  public static FavoriteViewModel newInstance(ProductRepository productRepository,
      SeekRepository seekRepository, InvestRepository investRepository,
      SavedStateHandle savedStateHandle) {
    return new FavoriteViewModel(productRepository, seekRepository, investRepository, savedStateHandle);
  }
}
