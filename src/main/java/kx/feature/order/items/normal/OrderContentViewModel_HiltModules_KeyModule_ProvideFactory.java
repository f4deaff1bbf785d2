/*
 * Supplies the OrderContentViewModel key string as a Factory. get() and the static provide() both
 * read KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects a
 * null.
 */
package kx.feature.order.items.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
