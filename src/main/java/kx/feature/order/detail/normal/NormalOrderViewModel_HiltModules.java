/*
 * Registers NormalOrderViewModel with Hilt's view-model multibindings under its fully qualified
 * class name. It adds one map entry from that name to the view model, and the same name to the
 * view-model key set.
 */
package kx.feature.order.detail.normal;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NormalOrderViewModel_HiltModules {
  private NormalOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, because lookups use that
     * one name against both the map and the key set.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.order.detail.normal.NormalOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.detail.normal.NormalOrderViewModel";
    }
  }
}
