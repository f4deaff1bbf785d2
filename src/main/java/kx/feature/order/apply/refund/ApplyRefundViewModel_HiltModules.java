/*
 * Registers ApplyRefundViewModel with Hilt's view-model map. KeyModule adds its class name to the
 * key set, and BindsModule binds the instance into the ViewModel map under the same string. The
 * two must stay identical or the key will not find its binding.
 */
package kx.feature.order.apply.refund;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyRefundViewModel_HiltModules {
  private ApplyRefundViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.apply.refund.ApplyRefundViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.apply.refund.ApplyRefundViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApplyRefundViewModel vm);
  }
}
