/*
 * Creates AccountSettingsViewModel objects for Dagger. On each get the stored UserRepository
 * provider is asked for a repository, and newInstance passes it to the constructor, so every call
 * builds a fresh view model. Whether the repository itself is shared depends on the provider.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

// 账号设置viewModel
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AccountSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountSettingsViewModel_Factory(userRepositoryProvider);
  }

  public static AccountSettingsViewModel newInstance(UserRepository userRepository) {
    return new AccountSettingsViewModel(userRepository);
  }
}
