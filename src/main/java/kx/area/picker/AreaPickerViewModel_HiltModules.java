/*
 * Registers AreaPickerViewModel with Hilt: KeyModule contributes the class name into the key set,
 * and BindsModule puts the ViewModel into a map under that name.
 */
package kx.area.picker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AreaPickerViewModel_HiltModules {
  private AreaPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.area.picker.AreaPickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.area.picker.AreaPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AreaPickerViewModel vm);
  }
}
