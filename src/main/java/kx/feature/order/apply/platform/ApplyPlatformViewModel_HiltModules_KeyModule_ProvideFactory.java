/*
 * Dagger factory that supplies the KeyModule class-name string. Preconditions rejects a null
 * before the string is returned from either get() or the static provide().
 */
package kx.feature.order.apply.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPlatformViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyPlatformViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyPlatformViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is created when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApplyPlatformViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyPlatformViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
