/*
 * Builds SearchProductViewModel instances from a ProductRepository provider: get() takes a
 * repository from the provider and hands it to newInstance, which calls the view model
 * constructor.
 */
package kx.feature.search.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.ProductRepository;

public final class SearchProductViewModel_Factory implements Factory<SearchProductViewModel> {
  /**
   * This provider is asked again on every get() call, and each call constructs a new view model.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  public SearchProductViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SearchProductViewModel get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProductViewModel_Factory(productRepositoryProvider);
  }

  /**
   * Static, so a view model can be built directly from an existing repository without a factory
   * object.
   */
  public static SearchProductViewModel newInstance(ProductRepository productRepository) {
    return new SearchProductViewModel(productRepository);
  }
}
