/*
 * Registers WithdrawViewModel with Hilt's view-model lookup. BindsModule puts it into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same key to a key set. Both hold
 * the fully qualified class name, so moving the class means updating both strings.
 */
package kx.feature.funds.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawViewModel_HiltModules {
  private WithdrawViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.funds.withdraw.WithdrawViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WithdrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.funds.withdraw.WithdrawViewModel";
    }
  }
}
