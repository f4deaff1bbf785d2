/*
 * Wraps KeyModule.provide() in a Factory for the UserProfileBusinessViewModel key string. create()
 * returns a single instance held in a lazily loaded holder class.
 */
package kx.feature.mine.profile.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(UserProfileBusinessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserProfileBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileBusinessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
