/*
 * Registers OrderContentViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map. KeyModule adds the same fully qualified class name to the view model
 * key set.
 */
package kx.feature.order.items.normal;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderContentViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private OrderContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.items.normal.OrderContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.items.normal.OrderContentViewModel";
    }
  }
}
