/*
 * Builds ProductPickerViewModel instances for Hilt from four providers: three repositories and a
 * SavedStateHandle. The constructor or create stores the providers, and each get call reads all
 * four and passes them to newInstance, which calls the view model constructor.
 */
package kx.feature.moment.products;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.invest.InvestRepository;
import kx.data.product.ProductRepository;
import kx.data.seek.SeekRepository;

/**
 * 商品选择 ViewModel 的 Hilt 工厂。
 */
public final class ProductPickerViewModel_Factory implements Factory<ProductPickerViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SeekRepository> seekRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  /**
   * Read on each get like the repository providers; this factory never caches the handle it
   * returns.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ProductPickerViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.seekRepositoryProvider = seekRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ProductPickerViewModel get() {
    // Arguments are passed by position, so their order must stay product, seek, invest, then state
    // to match newInstance and the constructor.
    return newInstance(productRepositoryProvider.get(), seekRepositoryProvider.get(), investRepositoryProvider.get(), stateProvider.get());
  }

  public static ProductPickerViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SeekRepository> seekRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ProductPickerViewModel_Factory(productRepositoryProvider, seekRepositoryProvider, investRepositoryProvider, stateProvider);
  }

  /**
   * Static, so code holding all four dependencies can build the view model without a factory
   * instance.
   */
  public static ProductPickerViewModel newInstance(ProductRepository productRepository,
      SeekRepository seekRepository, InvestRepository investRepository, SavedStateHandle state) {
    return new ProductPickerViewModel(productRepository, seekRepository, investRepository, state);
  }
}
