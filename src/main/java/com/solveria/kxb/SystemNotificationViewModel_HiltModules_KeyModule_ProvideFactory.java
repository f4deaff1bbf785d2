package com.solveria.kxb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model's key string to the set. It holds no state, so one lazily created
 * instance is shared.
 */
public final class SystemNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, rather than putting null into the set.
    return Preconditions.checkNotNullFromProvides(SystemNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SystemNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
