/*
 * Builds InvestProductsViewModel instances whose only dependency is a CategoryRepository. get()
 * asks the stored provider for a repository on every call and passes it to newInstance. create and
 * the constructor both wrap the same provider, and newInstance lets a caller that already has a
 * repository skip the provider.
 */
package kx.feature.invest.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class InvestProductsViewModel_Factory implements Factory<InvestProductsViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public InvestProductsViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public InvestProductsViewModel get() {
    return newInstance(categoryRepositoryProvider.get());
  }

  public static InvestProductsViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new InvestProductsViewModel_Factory(categoryRepositoryProvider);
  }

  public static InvestProductsViewModel newInstance(CategoryRepository categoryRepository) {
    return new InvestProductsViewModel(categoryRepository);
  }
}
