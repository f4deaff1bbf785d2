/*
 * Exposes KeyModule's key string as a Dagger Factory. get and provide both return it after
 * checkNotNullFromProvides rejects null.
 */
package kx.feature.order.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, created on the first call to create because the JVM initialises the
     * holder class lazily.
     */
    private static final CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
