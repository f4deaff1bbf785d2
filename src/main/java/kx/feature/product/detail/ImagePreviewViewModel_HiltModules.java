/*
 * Registers ImagePreviewViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its class name, and KeyModule adds that same name to a key set.
 */
package kx.feature.product.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImagePreviewViewModel_HiltModules {
  private ImagePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay equal to the string returned by KeyModule.provide, because both name
     * the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.product.detail.ImagePreviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImagePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.detail.ImagePreviewViewModel";
    }
  }
}
