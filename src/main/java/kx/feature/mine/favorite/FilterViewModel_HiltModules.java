/*
 * Registers FilterViewModel for Hilt's view model lookup: BindsModule maps its fully qualified
 * class name to the view model, and KeyModule adds that name to the key set.
 */
package kx.feature.mine.favorite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterViewModel_HiltModules {
  /**
   * Private constructor keeps this outer class a namespace for the two nested modules.
   */
  private FilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.favorite.FilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, so the set entry and map entry
      // agree.
      return "kx.feature.mine.favorite.FilterViewModel";
    }
  }
}
