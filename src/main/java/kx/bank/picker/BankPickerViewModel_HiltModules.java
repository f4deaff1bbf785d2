/*
 * Registers BankPickerViewModel with Hilt's view model support. BindsModule puts the view model
 * into a map keyed by its class name. KeyModule adds the same string to a key set.
 */
package kx.bank.picker;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankPickerViewModel_HiltModules {
  private BankPickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the Hilt view model map under its fully qualified class name,
     * which must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("kx.bank.picker.BankPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankPickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to Hilt's view model key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.bank.picker.BankPickerViewModel";
    }
  }
}
