/*
 * Builds the items-package InformationViewModel from a single stored CategoryRepository provider.
 * get() reads that provider on each call and passes the result to newInstance, which calls the
 * constructor.
 */
package kx.feature.information.items;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public InformationViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public InformationViewModel get() {
    // Each call looks up the provider again and returns a new view model.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static InformationViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new InformationViewModel_Factory(categoryRepositoryProvider);
  }

  /**
   * Builds the view model when a repository is already in hand.
   */
  public static InformationViewModel newInstance(CategoryRepository categoryRepository) {
    return new InformationViewModel(categoryRepository);
  }
}
