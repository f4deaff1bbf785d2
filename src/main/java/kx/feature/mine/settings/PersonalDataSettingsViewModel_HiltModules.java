/*
 * Registers PersonalDataSettingsViewModel for Hilt view-model lookup. BindsModule binds the view
 * model into a map under its fully qualified class name, and KeyModule contributes that same name
 * to a key set.
 */
package kx.feature.mine.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataSettingsViewModel_HiltModules {
  private PersonalDataSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the value KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.settings.PersonalDataSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDataSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this text is renamed, the BindsModule map key must change with it, or the two entries
      // no longer line up.
      return "kx.feature.mine.settings.PersonalDataSettingsViewModel";
    }
  }
}
