/*
 * Provides the account settings view model's key to Dagger. Both get and provide go through
 * KeyModule.provide, and checkNotNullFromProvides throws if the value is null. create returns one
 * shared instance.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized on the first call to create, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
