/*
 * Registers SeekProductsContentViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set, and BindsModule maps that same name to the view model as a ViewModel. The
 * two strings must stay identical so the key finds its binding.
 */
package kx.feature.seek.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeekProductsContentViewModel_HiltModules {
  private SeekProductsContentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on the binding below.
      return "kx.feature.seek.items.SeekProductsContentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.seek.items.SeekProductsContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SeekProductsContentViewModel vm);
  }
}
