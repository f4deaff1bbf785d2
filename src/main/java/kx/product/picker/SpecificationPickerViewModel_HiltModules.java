/*
 * Registers SpecificationPickerViewModel for Hilt's view-model lookup, with KeyModule adding its
 * class name to the key set and BindsModule mapping that same name to the instance as a ViewModel.
 */
package kx.product.picker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecificationPickerViewModel_HiltModules {
  private SpecificationPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the StringKey on binds below so the key set and the map agree.
      return "kx.product.picker.SpecificationPickerViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.product.picker.SpecificationPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpecificationPickerViewModel vm);
  }
}
