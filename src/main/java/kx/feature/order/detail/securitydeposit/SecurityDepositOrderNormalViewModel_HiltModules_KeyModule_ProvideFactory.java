/*
 * Provides the SecurityDepositOrderNormalViewModel key string through a Factory. One instance of
 * that factory is shared through a nested holder class.
 */
package kx.feature.order.detail.securitydeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDepositOrderNormalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityDepositOrderNormalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here with an exception, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SecurityDepositOrderNormalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so the single instance is built
   * lazily and exactly once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SecurityDepositOrderNormalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityDepositOrderNormalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
