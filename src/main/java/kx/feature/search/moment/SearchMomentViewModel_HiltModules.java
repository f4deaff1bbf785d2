/*
 * Registers SearchMomentViewModel under its fully qualified class name. KeyModule, installed in
 * ActivityRetainedComponent, adds the name to a key set. BindsModule, installed in
 * ViewModelComponent, maps the same name to the view model as a ViewModel.
 */
package kx.feature.search.moment;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMomentViewModel_HiltModules {
  private SearchMomentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below, so the key set entry and the map entry refer to
      // the same view model.
      return "kx.feature.search.moment.SearchMomentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.search.moment.SearchMomentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMomentViewModel viewModel);
  }
}
