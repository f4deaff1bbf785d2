/*
 * Exposes the WithdrawRecordsViewModel key string from KeyModule as a Dagger Factory. create()
 * always returns one shared instance, created on first use through the nested holder class.
 * provide() throws if KeyModule.provide() returns null.
 */
package kx.feature.funds.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawRecordsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithdrawRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
