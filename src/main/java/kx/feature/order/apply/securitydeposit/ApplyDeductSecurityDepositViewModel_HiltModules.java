/*
 * Registers ApplyDeductSecurityDepositViewModel with Hilt's view model lookup in two parts.
 * KeyModule adds the class name to the key set, and BindsModule maps that same name to the view
 * model bound as a ViewModel. The string in both places must be identical, and the private
 * constructors keep these holders from being instantiated.
 */
package kx.feature.order.apply.securitydeposit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyDeductSecurityDepositViewModel_HiltModules {
  private ApplyDeductSecurityDepositViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.apply.securitydeposit.ApplyDeductSecurityDepositViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.apply.securitydeposit.ApplyDeductSecurityDepositViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApplyDeductSecurityDepositViewModel vm);
  }
}
