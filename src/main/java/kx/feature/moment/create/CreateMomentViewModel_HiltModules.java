/*
 * Registers CreateMomentViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the view model into the HiltViewModelMap keyed by that string, and
 * KeyModule adds the same string to the key set, so both modules use one identical key.
 */
package kx.feature.moment.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateMomentViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private CreateMomentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.moment.create.CreateMomentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMomentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.moment.create.CreateMomentViewModel";
    }
  }
}
