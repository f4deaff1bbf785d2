/*
 * Exposes AddBankCardViewModel's key string as a Factory. get() and provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws on a null result. create() always
 * returns the one instance held in InstanceHolder.
 */
package kx.feature.mine.bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBankCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
