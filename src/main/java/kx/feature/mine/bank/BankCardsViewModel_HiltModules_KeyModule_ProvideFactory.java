/*
 * Exposes BankCardsViewModel's key string as a Factory. get() and provide() both call
 * KeyModule.provide(), and checkNotNullFromProvides throws if the result is null. create() returns
 * the single lazily held instance.
 */
package kx.feature.mine.bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BankCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
