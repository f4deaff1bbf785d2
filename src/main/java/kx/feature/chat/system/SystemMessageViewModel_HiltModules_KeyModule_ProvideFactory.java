/*
 * Exposes KeyModule.provide() as a Dagger Factory of the key string, backed by one lazily created
 * shared instance.
 */
package kx.feature.chat.system;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(SystemMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first create() call, which makes the instance
     * lazy and thread-safe.
     */
    private static final SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
