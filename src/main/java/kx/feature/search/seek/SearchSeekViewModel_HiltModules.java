/*
 * Registers SearchSeekViewModel for lookup by its fully qualified class name. KeyModule adds the
 * name to a string key set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package kx.feature.search.seek;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchSeekViewModel_HiltModules {
  private SearchSeekViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, so the key set entry and the map
      // entry refer to the same view model.
      return "kx.feature.search.seek.SearchSeekViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.search.seek.SearchSeekViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchSeekViewModel viewModel);
  }
}
