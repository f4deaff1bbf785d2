/*
 * Builds SeekProductsViewModel instances for Dagger from a single CategoryRepository provider. get
 * resolves that provider on each call and hands the result to newInstance, so every call returns a
 * new view model. create wraps a provider into a new factory.
 */
package kx.feature.seek.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class SeekProductsViewModel_Factory implements Factory<SeekProductsViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public SeekProductsViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public SeekProductsViewModel get() {
    return newInstance(categoryRepositoryProvider.get());
  }

  public static SeekProductsViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new SeekProductsViewModel_Factory(categoryRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller has already resolved.
   */
  public static SeekProductsViewModel newInstance(CategoryRepository categoryRepository) {
    return new SeekProductsViewModel(categoryRepository);
  }
}
