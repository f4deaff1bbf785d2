/*
 * Exposes UserAddressesViewModel's key string as a Factory. Both get() and provide() delegate to
 * KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package kx.feature.mine.address.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserAddressesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one instance that every create() call returns.
   */
  private static final class InstanceHolder {
    private static final UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
