/*
 * Registers HomeProductViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in a ViewModel map under its fully qualified class name.
 * KeyModule contributes that same name to the Hilt key set. The two strings are identical, so the
 * set entry lines up with the map key.
 */
package kx.feature.home.product;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeProductViewModel_HiltModules {
  private HomeProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.home.product.HomeProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.home.product.HomeProductViewModel";
    }
  }
}
