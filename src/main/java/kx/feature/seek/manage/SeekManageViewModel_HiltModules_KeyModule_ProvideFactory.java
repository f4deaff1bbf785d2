/*
 * Supplies KeyModule's key string as a Dagger Factory: get() and provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which rejects null.
 */
package kx.feature.seek.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeekManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeekManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SeekManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeekManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
