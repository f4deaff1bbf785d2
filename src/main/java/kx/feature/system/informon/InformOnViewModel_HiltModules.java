/*
 * Registers InformOnViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set. BindsModule maps that same name to the instance,
 * typed as ViewModel.
 */
package kx.feature.system.informon;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InformOnViewModel_HiltModules {
  private InformOnViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.system.informon.InformOnViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.system.informon.InformOnViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InformOnViewModel vm);
  }
}
