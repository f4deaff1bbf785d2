/*
 * Supplies the role view model's key string to Dagger. Both get and the static provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws on null.
 * create hands out one shared instance.
 */
package kx.feature.mine.profile.role;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserProfileRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileRoleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
