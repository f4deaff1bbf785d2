/*
 * Supplies KeyModule's key string as a Dagger Factory: get() and provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects null.
 */
package kx.feature.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserIndexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserIndexViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final UserIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
