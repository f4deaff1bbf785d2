/*
 * Registers AccountSettingsViewModel with Hilt using two Dagger modules. BindsModule maps the view
 * model's fully qualified class name to it inside the ViewModel map, and KeyModule adds the same
 * name to the key set. Keep both literals equal, since they identify one entry.
 */
package kx.feature.mine.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.settings.AccountSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.mine.settings.AccountSettingsViewModel";
    }
  }
}
