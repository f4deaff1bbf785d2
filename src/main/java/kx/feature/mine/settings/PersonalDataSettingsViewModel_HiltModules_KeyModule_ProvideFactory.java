/*
 * Supplies the view model's key string to Dagger as a Factory. Both get() and the static provide()
 * go through KeyModule.provide() and a null check. create() always returns the same shared
 * instance.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDataSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDataSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(PersonalDataSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder means the single instance is built only on the first create() call.
     */
    private static final PersonalDataSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
