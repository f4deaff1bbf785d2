/*
 * Creates UserProfileRoleViewModel objects for Dagger. The factory keeps a SystemRepository
 * provider, and get pulls a repository from it and hands it to newInstance, which calls the
 * constructor. Every get therefore returns a new view model.
 */
package kx.feature.mine.profile.role;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.SystemRepository;

// 用户角色ViewModel
public final class UserProfileRoleViewModel_Factory implements Factory<UserProfileRoleViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public UserProfileRoleViewModel_Factory(
      Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public UserProfileRoleViewModel get() {
    return newInstance(systemRepositoryProvider.get());
  }

  public static UserProfileRoleViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider) {
    return new UserProfileRoleViewModel_Factory(systemRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, with no provider involved.
   */
  public static UserProfileRoleViewModel newInstance(SystemRepository systemRepository) {
    return new UserProfileRoleViewModel(systemRepository);
  }
}
