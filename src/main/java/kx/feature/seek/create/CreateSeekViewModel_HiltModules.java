/*
 * Hooks CreateSeekViewModel into Hilt's view model lookup: BindsModule puts the class into a
 * ViewModel map under a string key, and KeyModule contributes that same string to the key set.
 */
package kx.feature.seek.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("deprecation")
public final class CreateSeekViewModel_HiltModules {
  private CreateSeekViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.seek.create.CreateSeekViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateSeekViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the StringKey in BindsModule, which keeps the key set and the map
     * in step.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.seek.create.CreateSeekViewModel";
    }
  }
}
