/*
 * Registers UserIndexViewModel for Hilt's view-model lookup in two halves that must agree.
 * BindsModule maps the fully qualified class name to the view model in a ViewModel multibinding
 * map, and KeyModule contributes that same name to the key set.
 */
package kx.feature.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserIndexViewModel_HiltModules {
  private UserIndexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.user.UserIndexViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserIndexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character.
      return "kx.feature.user.UserIndexViewModel";
    }
  }
}
