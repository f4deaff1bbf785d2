/*
 * Registers EditUserAddressViewModel for Hilt's ViewModel lookup through two modules. KeyModule
 * adds the fully qualified class name to the key set, and BindsModule binds the ViewModel into a
 * map under that same string. The two strings must be identical, or the key and the map entry will
 * not line up.
 */
package kx.feature.mine.address.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserAddressViewModel_HiltModules {
  private EditUserAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.mine.address.edit.EditUserAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.address.edit.EditUserAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserAddressViewModel viewModel);
  }
}
