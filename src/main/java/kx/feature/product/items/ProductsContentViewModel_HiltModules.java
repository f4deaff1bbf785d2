/*
 * Registers ProductsContentViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class name to the key set, and BindsModule maps that same string to the view
 * model. Both string literals must stay identical, or the key and the binding will not match.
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

public final class ProductsContentViewModel_HiltModules {
  private ProductsContentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.items.ProductsContentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.product.items.ProductsContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductsContentViewModel vm);
  }
}
