/*
 * Wraps the KeyModule key string in a Factory and shares one instance of that factory through a
 * holder class.
 */
package kx.feature.order.detail.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws at once here instead of entering the key set as null.
    return Preconditions.checkNotNullFromProvides(NormalOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded the first time create() runs, so JVM class initialization builds
   * the single instance lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NormalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
