/*
 * Exposes the PendingReceiveViewModel key string from KeyModule as a Dagger Factory. create()
 * always hands out one shared instance, created on first use through the nested holder class.
 * provide() throws if KeyModule.provide() returns null.
 */
package kx.feature.funds.receive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingReceiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingReceiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PendingReceiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PendingReceiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingReceiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
