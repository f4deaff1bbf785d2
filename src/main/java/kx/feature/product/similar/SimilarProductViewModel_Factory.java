/*
 * Builds SimilarProductViewModel instances for Dagger. The factory keeps a provider for the
 * product repository and one for the SavedStateHandle. Each get() call asks both providers for a
 * value and hands the results to the constructor through newInstance.
 */
package kx.feature.product.similar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;

public final class SimilarProductViewModel_Factory implements Factory<SimilarProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SimilarProductViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SimilarProductViewModel get() {
    // Both providers are asked on every call, repository first, so each get() yields a newly
    // constructed view model.
    return newInstance(productRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SimilarProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SimilarProductViewModel_Factory(productRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static SimilarProductViewModel newInstance(ProductRepository productRepository,
      SavedStateHandle savedStateHandle) {
    return new SimilarProductViewModel(productRepository, savedStateHandle);
  }
}
