/*
 * Registers PrivacySettingsViewModel for Hilt view-model lookup. BindsModule binds the view model
 * into a map under its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package kx.feature.mine.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacySettingsViewModel_HiltModules {
  private PrivacySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.settings.PrivacySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacySettingsViewModel viewModel);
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
      return "kx.feature.mine.settings.PrivacySettingsViewModel";
    }
  }
}
