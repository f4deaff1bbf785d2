/*
 * Registers KeywordViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its class-name key, and KeyModule adds that same key to the key set.
 */
package kx.feature.information.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KeywordViewModel_HiltModules {
  private KeywordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.information.search.KeywordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KeywordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.information.search.KeywordViewModel";
    }
  }
}
