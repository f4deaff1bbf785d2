/*
 * Registers SecurityDepositOrderViewModel with Hilt's view-model multibindings. The fully
 * qualified class name becomes a map key bound to the view model and is also added to the key set.
 */
package kx.feature.order.detail.securitydeposit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityDepositOrderViewModel_HiltModules {
  private SecurityDepositOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string from KeyModule.provide. Lookups use the same name in both
     * bindings, so changing only one of them would break the match.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.order.detail.securitydeposit.SecurityDepositOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityDepositOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.detail.securitydeposit.SecurityDepositOrderViewModel";
    }
  }
}
