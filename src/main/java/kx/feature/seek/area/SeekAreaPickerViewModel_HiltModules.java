/*
 * Registers SeekAreaPickerViewModel with Hilt's view model lookup through two Dagger modules: one
 * binds the class into a string-keyed map of ViewModel, and the other adds the same key string to
 * a key set.
 */
package kx.feature.seek.area;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("deprecation")
public final class SeekAreaPickerViewModel_HiltModules {
  private SeekAreaPickerViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide returns, so both entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.seek.area.SeekAreaPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SeekAreaPickerViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.seek.area.SeekAreaPickerViewModel";
    }
  }
}
