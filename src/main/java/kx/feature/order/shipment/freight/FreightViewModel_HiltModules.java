/*
 * Registers FreightViewModel for lookup by class name. BindsModule places the instance into a
 * ViewModel map under a string key. KeyModule adds that same string to a set of known keys.
 */
package kx.feature.order.shipment.freight;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreightViewModel_HiltModules {
  private FreightViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.shipment.freight.FreightViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FreightViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.shipment.freight.FreightViewModel";
    }
  }
}
