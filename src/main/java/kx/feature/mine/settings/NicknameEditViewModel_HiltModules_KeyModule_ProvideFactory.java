/*
 * Provides the nickname edit view model's key to Dagger. get delegates to provide, which returns
 * the string from KeyModule.provide after checkNotNullFromProvides rejects null. create returns
 * one lazily built shared instance.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NicknameEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NicknameEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
