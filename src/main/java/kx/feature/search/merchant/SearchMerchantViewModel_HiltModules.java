/*
 * Registers SearchMerchantViewModel for lookup by its fully qualified class name. KeyModule puts
 * that name into a string key set, and BindsModule maps the same name to the view model, typed as
 * ViewModel.
 */
package kx.feature.search.merchant;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMerchantViewModel_HiltModules {
  private SearchMerchantViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, so the key set entry and the map entry refer to
      // the same view model.
      return "kx.feature.search.merchant.SearchMerchantViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.search.merchant.SearchMerchantViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMerchantViewModel viewModel);
  }
}
