/*
 * Registers ReverseOrderViewModel with Hilt's view-model multibindings. The fully qualified class
 * name becomes both a map key bound to the view model and an entry in the key set.
 */
package kx.feature.order.detail.reverse;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReverseOrderViewModel_HiltModules {
  private ReverseOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string and the one KeyModule.provide returns must stay equal, since the same name is
     * looked up in both bindings.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.order.detail.reverse.ReverseOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReverseOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.detail.reverse.ReverseOrderViewModel";
    }
  }
}
