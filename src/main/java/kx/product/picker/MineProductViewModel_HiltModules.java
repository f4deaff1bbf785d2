/*
 * Registers MineProductViewModel for Hilt's view-model lookup: KeyModule contributes its class
 * name to the key set and BindsModule maps that name to the instance as a ViewModel.
 */
package kx.product.picker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineProductViewModel_HiltModules {
  private MineProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, since the key set entry and the map key have to
      // line up.
      return "kx.product.picker.MineProductViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.product.picker.MineProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MineProductViewModel vm);
  }
}
