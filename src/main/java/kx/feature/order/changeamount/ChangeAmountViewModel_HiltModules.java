/*
 * Registers ChangeAmountViewModel with Hilt's view model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule maps that same name to the view model bound as a ViewModel.
 * Both strings must match, and the private constructors prevent these holders from being
 * instantiated.
 */
package kx.feature.order.changeamount;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAmountViewModel_HiltModules {
  private ChangeAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.changeamount.ChangeAmountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.changeamount.ChangeAmountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeAmountViewModel vm);
  }
}
