/*
 * Lists ProductManageViewModel in Hilt's view-model map. KeyModule adds the fully qualified class
 * name to the key set, and BindsModule binds the view model under that exact string. A mismatch
 * between the two literals would leave the key without a binding.
 */
package kx.feature.product.manage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductManageViewModel_HiltModules {
  private ProductManageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.manage.ProductManageViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.product.manage.ProductManageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductManageViewModel vm);
  }
}
