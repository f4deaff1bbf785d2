/*
 * Registers KeywordViewModel in Hilt's view model map. BindsModule adds the instance under its
 * fully qualified class name, and KeyModule adds that name to the key set.
 */
package kx.feature.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KeywordViewModel_HiltModules {
  private KeywordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.search.KeywordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KeywordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, so a rename must change both
      // strings.
      return "kx.feature.search.KeywordViewModel";
    }
  }
}
