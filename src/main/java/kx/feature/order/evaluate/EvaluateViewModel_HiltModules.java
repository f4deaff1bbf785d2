/*
 * Registers EvaluateViewModel with Hilt's view model lookup. BindsModule binds the view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both strings must match for the view model to be found.
 */
package kx.feature.order.evaluate;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvaluateViewModel_HiltModules {
  private EvaluateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.order.evaluate.EvaluateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        EvaluateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.order.evaluate.EvaluateViewModel";
    }
  }
}
