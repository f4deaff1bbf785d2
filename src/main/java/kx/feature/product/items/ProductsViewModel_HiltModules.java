/*
 * Ties ProductsViewModel into Hilt's view-model map. KeyModule puts the class-name string into the
 * key set, and BindsModule binds the view model under the identical string key. The two literals
 * must change together for the lookup to work.
 */
package kx.feature.product.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.items.ProductsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.product.items.ProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsViewModel vm);
  }
}
