/*
 * Supplies the reply view model's key string from KeyModule.provide through a stateless factory
 * that is shared as a single instance.
 */
package kx.feature.product.evaluate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductEvaluateReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductEvaluateReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the one instance on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's result and rejects a null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(ProductEvaluateReplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductEvaluateReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductEvaluateReplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
