/*
 * Builds PersonalDataSettingsViewModel instances for Dagger. get() pulls a UserRepository from its
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider,
 * and newInstance serves callers that already hold a repository.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.user.UserRepository;

public final class PersonalDataSettingsViewModel_Factory implements Factory<PersonalDataSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PersonalDataSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PersonalDataSettingsViewModel get() {
    // Every call yields a new view model and fetches the repository from the provider again.
    return newInstance(userRepositoryProvider.get());
  }

  public static PersonalDataSettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PersonalDataSettingsViewModel_Factory(userRepositoryProvider);
  }

  public static PersonalDataSettingsViewModel newInstance(UserRepository userRepository) {
    return new PersonalDataSettingsViewModel(userRepository);
  }
}
