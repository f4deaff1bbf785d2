/*
 * Registers HomeSharedViewModel with Hilt's view-model lookup through two modules. BindsModule
 * puts the instance into a map under its class name as the key. KeyModule adds that same name to a
 * key set.
 */
package kx.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSharedViewModel_HiltModules {
  private HomeSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay equal to the value KeyModule.provide returns, since both name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.home.HomeSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.home.HomeSharedViewModel";
    }
  }
}
