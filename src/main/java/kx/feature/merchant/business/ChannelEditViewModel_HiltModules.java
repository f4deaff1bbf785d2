/*
 * Registers ChannelEditViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the instance into a ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package kx.feature.merchant.business;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelEditViewModel_HiltModules {
  private ChannelEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key string must stay identical to the string KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.merchant.business.ChannelEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.merchant.business.ChannelEditViewModel";
    }
  }
}
