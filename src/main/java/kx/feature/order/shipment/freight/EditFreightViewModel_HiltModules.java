/*
 * Registers EditFreightViewModel for string-keyed view model lookup in two halves. BindsModule
 * binds the instance into a ViewModel map under its class-name key. KeyModule contributes the same
 * string to a key set.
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

public final class EditFreightViewModel_HiltModules {
  private EditFreightViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.shipment.freight.EditFreightViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditFreightViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.shipment.freight.EditFreightViewModel";
    }
  }
}
