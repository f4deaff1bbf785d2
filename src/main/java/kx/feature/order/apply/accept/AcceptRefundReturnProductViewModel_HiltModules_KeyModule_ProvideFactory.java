/*
 * Dagger factory for the KeyModule string. Both get() and the static provide() return the
 * class-name key after Preconditions rejects a null result.
 */
package kx.feature.order.apply.accept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptRefundReturnProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcceptRefundReturnProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the one shared instance; the factory keeps no state, so sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AcceptRefundReturnProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created the first time create() touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final AcceptRefundReturnProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptRefundReturnProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
