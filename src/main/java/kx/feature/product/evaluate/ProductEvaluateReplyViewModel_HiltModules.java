/*
 * Registers ProductEvaluateReplyViewModel with Hilt's view model lookup. BindsModule puts it into
 * a ViewModel map under its class-name key, and KeyModule adds that same key to the key set.
 */
package kx.feature.product.evaluate;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductEvaluateReplyViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two modules.
   */
  private ProductEvaluateReplyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.product.evaluate.ProductEvaluateReplyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductEvaluateReplyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.product.evaluate.ProductEvaluateReplyViewModel";
    }
  }
}
