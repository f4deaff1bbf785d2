/*
 * Registers CreateProductViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the view model into the string-keyed ViewModel map, and KeyModule adds
 * the same string to the key set. The @StringKey value and the string returned by provide must
 * stay identical, or the map entry cannot be found by the registered key.
 */
package kx.feature.product.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A Hilt module which binds key {@link CreateProductViewModel} to {@link ViewModel}.
 */
public final class CreateProductViewModel_HiltModules {
  private CreateProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.product.create.CreateProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.create.CreateProductViewModel";
    }
  }
}
