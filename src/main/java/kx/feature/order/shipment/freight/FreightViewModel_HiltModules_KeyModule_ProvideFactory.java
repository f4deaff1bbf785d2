/*
 * Wraps the FreightViewModel key string in a Factory. get() and the static provide() both return
 * KeyModule's string through checkNotNullFromProvides, which throws if it is null. create() always
 * returns the single instance that InstanceHolder builds on first use.
 */
package kx.feature.order.shipment.freight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreightViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FreightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
