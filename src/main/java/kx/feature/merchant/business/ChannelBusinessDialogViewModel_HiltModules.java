/*
 * Registers ChannelBusinessDialogViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule binds the instance into a ViewModel map keyed by its fully qualified class
 * name, and KeyModule contributes that same name to a key set.
 */
package kx.feature.merchant.business;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChannelBusinessDialogViewModel_HiltModules {
  private ChannelBusinessDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing KeyModule.provide() leaves the map and the key set out of
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.merchant.business.ChannelBusinessDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelBusinessDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.merchant.business.ChannelBusinessDialogViewModel";
    }
  }
}
