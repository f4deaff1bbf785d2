/*
 * Registers SystemMessageViewModel with Hilt's view-model lookup through two modules that share
 * one key, the view model's fully qualified class name. Private constructors keep either module
 * from being instantiated.
 */
package kx.feature.chat.system;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SystemMessageViewModel_HiltModules {
  private SystemMessageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a string-keyed ViewModel map, with no factory body.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.chat.system.SystemMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SystemMessageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key above letter for letter.
      return "kx.feature.chat.system.SystemMessageViewModel";
    }
  }
}
