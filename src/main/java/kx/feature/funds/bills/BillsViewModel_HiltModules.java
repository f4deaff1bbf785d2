/*
 * Registers BillsViewModel with Hilt's view-model lookup through two modules keyed by its fully
 * qualified class name. BindsModule adds the map entry and KeyModule adds the matching key to the
 * key set.
 */
package kx.feature.funds.bills;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillsViewModel_HiltModules {
  private BillsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.funds.bills.BillsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BillsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key above letter for letter.
      return "kx.feature.funds.bills.BillsViewModel";
    }
  }
}
