/*
 * Registers CloseAccountViewModel for Hilt's view-model lookup in two parts. BindsModule binds the
 * instance into a ViewModel map keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set.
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

public final class CloseAccountViewModel_HiltModules {
  private CloseAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.account.CloseAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key set and the map entry will not match.
      return "kx.feature.mine.account.CloseAccountViewModel";
    }
  }
}
