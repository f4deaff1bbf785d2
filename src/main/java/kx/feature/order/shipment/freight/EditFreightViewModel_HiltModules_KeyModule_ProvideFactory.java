/*
 * Exposes the EditFreightViewModel key string as a Factory. Both get() and the static provide()
 * return KeyModule's string after checkNotNullFromProvides, which throws on null. create() returns
 * one shared instance, which InstanceHolder builds on first access.
 */
package kx.feature.order.shipment.freight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFreightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditFreightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditFreightViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditFreightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFreightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
