/*
 * Exposes the WithdrawViewModel key string from KeyModule as a Dagger Factory. create() returns
 * one shared instance, built on first use through the nested holder class. provide() throws on a
 * null key.
 */
package kx.feature.funds.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
