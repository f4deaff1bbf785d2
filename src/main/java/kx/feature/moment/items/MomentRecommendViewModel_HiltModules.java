/*
 * Registers MomentRecommendViewModel with Hilt through two nested modules. BindsModule puts the
 * view model into the string-keyed ViewModel map, and KeyModule adds the same class-name string to
 * the key set.
 */
package kx.feature.moment.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MomentRecommendViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private MomentRecommendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.moment.items.MomentRecommendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MomentRecommendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds so that both entries name the same view
      // model.
      return "kx.feature.moment.items.MomentRecommendViewModel";
    }
  }
}
