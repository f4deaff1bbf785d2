/*
 * Supplies the SecurityDepositOrderViewModel key string through a Factory whose single instance
 * lives in a nested holder class.
 */
package kx.feature.order.detail.securitydeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDepositOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityDepositOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(SecurityDepositOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates this instance the first time create() reaches the holder,
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SecurityDepositOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityDepositOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
