/*
 * Builds CategoryPickerViewModel instances for dependency injection, pulling a CategoryRepository
 * from the stored provider on each get call.
 */
package kx.product.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class CategoryPickerViewModel_Factory implements Factory<CategoryPickerViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryPickerViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryPickerViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static CategoryPickerViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryPickerViewModel_Factory(categoryRepositoryProvider);
  }

  /**
   * Static entry that bypasses the provider, for callers already holding a repository.
   */
  public static CategoryPickerViewModel newInstance(CategoryRepository categoryRepository) {
    return new CategoryPickerViewModel(categoryRepository);
  }
}
