/*
 * Registers the view model with Hilt's view-model map in two halves. KeyModule adds the fully
 * qualified class name to the key set. BindsModule binds the instance into the ViewModel map under
 * the same string. The two strings must stay identical, or the key will have no matching binding.
 */
package kx.feature.order.apply.accept;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AcceptRefundReturnProductViewModel_HiltModules {
  private AcceptRefundReturnProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.apply.accept.AcceptRefundReturnProductViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.apply.accept.AcceptRefundReturnProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptRefundReturnProductViewModel vm);
  }
}
