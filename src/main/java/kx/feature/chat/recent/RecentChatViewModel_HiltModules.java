/*
 * Registers RecentChatViewModel with Hilt's view model lookup. BindsModule maps the instance under
 * the class's fully qualified name, and KeyModule contributes that same name to the key set.
 */
package kx.feature.chat.recent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentChatViewModel_HiltModules {
  private RecentChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule are the same literal, and both must change if
     * the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.chat.recent.RecentChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.chat.recent.RecentChatViewModel";
    }
  }
}
