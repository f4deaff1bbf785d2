/*
 * Builds PrivacySettingsViewModel instances for Dagger. get() pulls a SettingsRepository from its
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider,
 * and newInstance serves callers that already hold a repository.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.settings.SettingsRepository;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PrivacySettingsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // Every call constructs a fresh view model and asks the provider for the repository again.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static PrivacySettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PrivacySettingsViewModel_Factory(settingsRepositoryProvider);
  }

  public static PrivacySettingsViewModel newInstance(SettingsRepository settingsRepository) {
    return new PrivacySettingsViewModel(settingsRepository);
  }
}
