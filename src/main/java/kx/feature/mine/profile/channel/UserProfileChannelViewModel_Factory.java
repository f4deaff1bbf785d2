/*
 * Creates UserProfileChannelViewModel instances from a CategoryRepository provider. get() resolves
 * the provider on every call and passes the repository to newInstance, which runs the constructor;
 * create() wraps a given provider in a new factory.
 */
package kx.feature.mine.profile.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.product.CategoryRepository;

public final class UserProfileChannelViewModel_Factory implements Factory<UserProfileChannelViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public UserProfileChannelViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public UserProfileChannelViewModel get() {
    // A new view model comes back on every call; repository sharing is decided by the provider's
    // scope, not here.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static UserProfileChannelViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new UserProfileChannelViewModel_Factory(categoryRepositoryProvider);
  }

  public static UserProfileChannelViewModel newInstance(CategoryRepository categoryRepository) {
    return new UserProfileChannelViewModel(categoryRepository);
  }
}
