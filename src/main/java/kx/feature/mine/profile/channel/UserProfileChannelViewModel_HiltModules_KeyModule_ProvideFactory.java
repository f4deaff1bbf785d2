/*
 * Exposes KeyModule.provide() as a Factory for the UserProfileChannelViewModel key string. One
 * shared factory is created on first use of create() through a holder class.
 */
package kx.feature.mine.profile.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the provider method returns null rather than adding null to the
    // key set.
    return Preconditions.checkNotNullFromProvides(UserProfileChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserProfileChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
