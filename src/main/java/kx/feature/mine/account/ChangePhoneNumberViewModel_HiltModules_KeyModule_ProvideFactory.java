/*
 * Supplies the ChangePhoneNumberViewModel key string as a Factory. Every create() call returns one
 * shared stateless instance, which the holder class creates on first use.
 */
package kx.feature.mine.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with an exception here, instead of letting null spread
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ChangePhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
