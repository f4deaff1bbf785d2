/*
 * Registers EditLogisticsViewModel for class-name lookup in two halves. BindsModule adds the
 * instance to a ViewModel map under a string key. KeyModule puts the same string into a key set.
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

public final class EditLogisticsViewModel_HiltModules {
  private EditLogisticsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.shipment.logistics.EditLogisticsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditLogisticsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.shipment.logistics.EditLogisticsViewModel";
    }
  }
}
