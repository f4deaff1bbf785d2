/*
 * Creates UserProfileBusinessViewModel instances from a CategoryRepository provider. get()
 * resolves the provider on each call and hands the repository to newInstance, which calls the
 * constructor; create() wraps a provider in a new factory.
 */
package kx.feature.mine.profile.business;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class UserProfileBusinessViewModel_Factory implements Factory<UserProfileBusinessViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public UserProfileBusinessViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public UserProfileBusinessViewModel get() {
    // Each call yields a new view model; whether the repository is shared depends on the
    // provider's scoping.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static UserProfileBusinessViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new UserProfileBusinessViewModel_Factory(categoryRepositoryProvider);
  }

  public static UserProfileBusinessViewModel newInstance(CategoryRepository categoryRepository) {
    return new UserProfileBusinessViewModel(categoryRepository);
  }
}
