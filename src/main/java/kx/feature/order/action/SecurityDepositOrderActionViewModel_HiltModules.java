/*
 * Registers SecurityDepositOrderActionViewModel with Hilt: KeyModule adds its class name to the
 * key set, and BindsModule maps that same name to the view model.
 */
package kx.feature.order.action;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityDepositOrderActionViewModel_HiltModules {
  private SecurityDepositOrderActionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule character for character, because the key set
      // and the map entry are paired by this string.
      return "kx.feature.order.action.SecurityDepositOrderActionViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.action.SecurityDepositOrderActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityDepositOrderActionViewModel viewModel);
  }
}
