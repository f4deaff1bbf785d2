/*
 * Exposes KeyModule's key string as a Dagger Factory. get and the static provide both return it
 * after checkNotNullFromProvides rejects a null result.
 */
package kx.feature.order.apply.securitydeposit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDeductSecurityDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyDeductSecurityDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyDeductSecurityDepositViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, created on the first call to create because the JVM initialises this
     * holder class lazily.
     */
    private static final ApplyDeductSecurityDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyDeductSecurityDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
