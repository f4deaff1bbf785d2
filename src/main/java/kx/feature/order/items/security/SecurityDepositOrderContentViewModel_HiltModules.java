/*
 * Registers SecurityDepositOrderContentViewModel with Hilt's view model lookup. BindsModule enters
 * the view model into a string-keyed map. KeyModule contributes the identical fully qualified
 * class name to the view model key set, so the map key and the set entry are the same string.
 */
package kx.feature.order.items.security;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityDepositOrderContentViewModel_HiltModules {
  /**
   * Private constructor: the outer class exists only to group the two nested modules.
   */
  private SecurityDepositOrderContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.items.security.SecurityDepositOrderContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityDepositOrderContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.items.security.SecurityDepositOrderContentViewModel";
    }
  }
}
