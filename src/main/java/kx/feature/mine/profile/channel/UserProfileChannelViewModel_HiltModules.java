/*
 * Registers UserProfileChannelViewModel for Hilt's view model lookup. BindsModule adds the view
 * model to a map keyed by its fully qualified class name, and KeyModule places the same name in
 * the key set.
 */
package kx.feature.mine.profile.channel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileChannelViewModel_HiltModules {
  private UserProfileChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.profile.channel.UserProfileChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserProfileChannelViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds character for character so the key and the
      // map entry match.
      return "kx.feature.mine.profile.channel.UserProfileChannelViewModel";
    }
  }
}
