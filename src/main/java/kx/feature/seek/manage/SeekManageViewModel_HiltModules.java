/*
 * Registers SeekManageViewModel for Hilt's view-model lookup in two halves that must agree.
 * BindsModule puts the view model into a ViewModel multibinding map keyed by its fully qualified
 * class name, and KeyModule adds that same name to the key set.
 */
package kx.feature.seek.manage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeekManageViewModel_HiltModules {
  private SeekManageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.seek.manage.SeekManageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SeekManageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly.
      return "kx.feature.seek.manage.SeekManageViewModel";
    }
  }
}
