/*
 * Supplies the SecurityDepositOrderContentViewModel key string as a Factory. get() delegates to
 * the static provide(), which reads KeyModule.provide() and passes the result through
 * checkNotNullFromProvides so a null is rejected.
 */
package kx.feature.order.items.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDepositOrderContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityDepositOrderContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call hands back one shared instance, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityDepositOrderContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecurityDepositOrderContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityDepositOrderContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
