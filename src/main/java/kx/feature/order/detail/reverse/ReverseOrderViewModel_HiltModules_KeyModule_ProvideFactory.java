/*
 * Exposes the ReverseOrderViewModel key string as a Factory and reuses one instance of that
 * factory held in a nested holder class.
 */
package kx.feature.order.detail.reverse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReverseOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReverseOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(ReverseOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization of this holder creates the shared instance lazily on the first
   * create() call, and only once.
   */
  private static final class InstanceHolder {
    private static final ReverseOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReverseOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
