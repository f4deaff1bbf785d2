/*
 * Registers MomentNewsViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule enters the view model into the ViewModel binding map under that key. KeyModule
 * adds the same string to the key set, so the two literals must stay in step.
 */
package kx.feature.moment.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MomentNewsViewModel_HiltModules {
  private MomentNewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.moment.items.MomentNewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MomentNewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.moment.items.MomentNewsViewModel";
    }
  }
}
