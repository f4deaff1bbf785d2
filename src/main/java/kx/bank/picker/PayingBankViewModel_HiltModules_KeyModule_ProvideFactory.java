/*
 * Supplies the PayingBankViewModel key string to Dagger. The factory is a single shared instance,
 * and each get call returns the string from KeyModule.provide.
 */
package kx.bank.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayingBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayingBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null; here it returns a fixed
    // non-null literal.
    return Preconditions.checkNotNullFromProvides(PayingBankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE the first time create is called, so every later call gets that
   * same factory.
   */
  private static final class InstanceHolder {
    private static final PayingBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayingBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
