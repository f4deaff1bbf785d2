/*
 * Adds InvestProductsViewModel to Hilt's view model registry. BindsModule stores the instance in a
 * map under its fully qualified class name, while KeyModule adds that name to a key set. Both
 * strings must stay equal for the lookup to find the binding.
 */
package kx.feature.invest.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestProductsViewModel_HiltModules {
  private InvestProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.invest.items.InvestProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.invest.items.InvestProductsViewModel";
    }
  }
}
