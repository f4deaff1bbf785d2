/*
 * Registers InvestProductDetailViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a key set. The two strings must stay identical, or the map entry and the key set will not
 * match.
 */
package kx.feature.invest.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvestProductDetailViewModel_HiltModules {
  private InvestProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.invest.detail.InvestProductDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestProductDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.invest.detail.InvestProductDetailViewModel";
    }
  }
}
