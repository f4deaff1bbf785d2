/*
 * Makes the LogisticsViewModel key string available as a Factory. Both get() and the static
 * provide() return KeyModule's string via checkNotNullFromProvides, which throws on null. create()
 * returns the lone instance that InstanceHolder builds on first access.
 */
package kx.feature.order.shipment.logistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogisticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LogisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
