/*
 * Exposes the ProductsFilterViewModel key string as a singleton Dagger Factory. It delegates to
 * KeyModule.provide and fails if that value is null.
 */
package kx.feature.product.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first touches this holder, and it is then reused.
   */
  private static final class InstanceHolder {
    private static final ProductsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
