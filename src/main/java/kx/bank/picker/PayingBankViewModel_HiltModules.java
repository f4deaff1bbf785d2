/*
 * Registers PayingBankViewModel with Hilt's view model support. BindsModule puts the view model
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

public final class PayingBankViewModel_HiltModules {
  private PayingBankViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's view model map under its fully qualified class name; this
     * key must equal the string returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("kx.bank.picker.PayingBankViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayingBankViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the identical class-name string to Hilt's view model key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.bank.picker.PayingBankViewModel";
    }
  }
}
