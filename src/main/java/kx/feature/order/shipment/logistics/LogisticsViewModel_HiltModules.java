/*
 * Registers LogisticsViewModel for lookup by its class name. BindsModule places the instance into
 * a ViewModel map keyed by a string. KeyModule adds that string to a key set.
 */
package kx.feature.order.shipment.logistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogisticsViewModel_HiltModules {
  private LogisticsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.shipment.logistics.LogisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogisticsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.shipment.logistics.LogisticsViewModel";
    }
  }
}
