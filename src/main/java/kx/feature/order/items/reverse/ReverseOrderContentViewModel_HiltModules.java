/*
 * Registers ReverseOrderContentViewModel with Hilt's view model lookup. BindsModule enters the
 * view model into a string-keyed map. KeyModule contributes the same fully qualified class name to
 * the key set, so both modules use one identical string.
 */
package kx.feature.order.items.reverse;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReverseOrderContentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private ReverseOrderContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.items.reverse.ReverseOrderContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReverseOrderContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.items.reverse.ReverseOrderContentViewModel";
    }
  }
}
