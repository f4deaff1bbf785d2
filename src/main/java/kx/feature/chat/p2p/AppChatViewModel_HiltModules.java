/*
 * Registers AppChatViewModel with Hilt's view-model support through two modules. BindsModule
 * places the view model in the view-model map under its fully qualified class name, and KeyModule
 * adds that same name to the key set. The two string literals must stay identical so the map entry
 * and the key match.
 */
package kx.feature.chat.p2p;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppChatViewModel_HiltModules {
  private AppChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.chat.p2p.AppChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.chat.p2p.AppChatViewModel";
    }
  }
}
