/*
 * Supplies the ProductManageViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide, and Dagger's not-null check rejects a null result.
 */
package kx.feature.product.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final ProductManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
