/*
 * Registers ShareViewModel with Hilt's ViewModel lookup in two parts. BindsModule maps the
 * instance into the ViewModel map under its class-name string, and KeyModule adds the identical
 * string to the key set. The literal is repeated, so a rename must update both places.
 */
package kx.share;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  /**
   * Only a namespace for the two nested modules; it cannot be instantiated.
   */
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.share.ShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.share.ShareViewModel";
    }
  }
}
