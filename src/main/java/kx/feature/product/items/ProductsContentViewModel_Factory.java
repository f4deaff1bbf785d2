/*
 * Builds ProductsContentViewModel instances for Dagger from a SavedStateHandle and a
 * ProductRepository. Each get call pulls a value from both providers and passes them to
 * newInstance. Whether the repository is shared between view models depends on how its provider is
 * scoped.
 */
package kx.feature.product.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;

public final class ProductsContentViewModel_Factory implements Factory<ProductsContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductsContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Resolves both providers on every call, so each call yields a new view model, never a cached
   * one.
   */
  @Override
  public ProductsContentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), productRepositoryProvider.get());
  }

  public static ProductsContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductsContentViewModel_Factory(savedStateHandleProvider, productRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ProductsContentViewModel newInstance(SavedStateHandle savedStateHandle,
      ProductRepository productRepository) {
    return new ProductsContentViewModel(savedStateHandle, productRepository);
  }
}
