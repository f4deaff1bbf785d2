/*
 * Registers UserAddressesViewModel for Hilt's ViewModel lookup. KeyModule contributes the fully
 * qualified class name to the key set, and BindsModule binds the ViewModel into a map under that
 * same string key.
 */
package kx.feature.mine.address.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAddressesViewModel_HiltModules {
  private UserAddressesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.mine.address.list.UserAddressesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), because the two are matched
     * by value.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.address.list.UserAddressesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserAddressesViewModel viewModel);
  }
}
