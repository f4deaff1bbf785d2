/*
 * Exposes the WithdrawIndexViewModel key string from KeyModule as a Dagger Factory. create()
 * always returns one shared instance, created on first use through the nested holder class.
 * provide() throws if KeyModule.provide() returns null.
 */
package kx.feature.funds.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawIndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawIndexViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithdrawIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
