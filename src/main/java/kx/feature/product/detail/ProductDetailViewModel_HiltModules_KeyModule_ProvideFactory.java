/*
 * Supplies the ProductDetailViewModel key string through Dagger's Factory interface by delegating
 * to KeyModule.provide.
 */
package kx.feature.product.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the one shared instance is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. provide returns a string literal,
    // so this check always passes.
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
