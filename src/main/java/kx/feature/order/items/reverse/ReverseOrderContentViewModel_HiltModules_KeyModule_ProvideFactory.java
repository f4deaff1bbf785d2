/*
 * Supplies the ReverseOrderContentViewModel key string as a Factory. get() delegates to the static
 * provide(), which reads KeyModule.provide() and passes the value through checkNotNullFromProvides
 * to reject a null.
 */
package kx.feature.order.items.reverse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReverseOrderContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReverseOrderContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns one shared instance, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReverseOrderContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReverseOrderContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReverseOrderContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
