/*
 * Registers ChatMessageSearchViewModel in Hilt's view-model lookup through two modules. KeyModule
 * adds the class name to the key set, and BindsModule maps the same name to the view model.
 */
package kx.feature.chat.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatMessageSearchViewModel_HiltModules {
  private ChatMessageSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey in BindsModule must stay identical, including after a rename
      // or package move.
      return "kx.feature.chat.search.ChatMessageSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.chat.search.ChatMessageSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatMessageSearchViewModel vm);
  }
}
