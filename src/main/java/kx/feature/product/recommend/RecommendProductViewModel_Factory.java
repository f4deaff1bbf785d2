/*
 * Builds RecommendProductViewModel instances for Dagger. The factory keeps a provider for the
 * product repository and one for the SavedStateHandle. Each get() call asks both providers for a
 * value and passes the results to the view model constructor through newInstance.
 */
package kx.feature.product.recommend;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;

public final class RecommendProductViewModel_Factory implements Factory<RecommendProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecommendProductViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecommendProductViewModel get() {
    // Both providers are queried on every call, repository first, so every get() returns a newly
    // constructed view model.
    return newInstance(productRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RecommendProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecommendProductViewModel_Factory(productRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static RecommendProductViewModel newInstance(ProductRepository productRepository,
      SavedStateHandle savedStateHandle) {
    return new RecommendProductViewModel(productRepository, savedStateHandle);
  }
}
