/*
 * Registers ChangePhoneNumberViewModel for Hilt's view-model lookup in two parts. BindsModule
 * binds the instance into a ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to a key set.
 */
package kx.feature.mine.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePhoneNumberViewModel_HiltModules {
  private ChangePhoneNumberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.account.ChangePhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePhoneNumberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key set and the
      // map entry will not line up.
      return "kx.feature.mine.account.ChangePhoneNumberViewModel";
    }
  }
}
