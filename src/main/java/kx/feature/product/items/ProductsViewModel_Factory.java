/*
 * Builds ProductsViewModel instances for Dagger, each from a CategoryRepository resolved through
 * its provider at get time.
 */
package kx.feature.product.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public ProductsViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Resolves the repository on each call, so every call returns a new view model.
   */
  @Override
  public ProductsViewModel get() {
    return newInstance(categoryRepositoryProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new ProductsViewModel_Factory(categoryRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static ProductsViewModel newInstance(CategoryRepository categoryRepository) {
    return new ProductsViewModel(categoryRepository);
  }
}
