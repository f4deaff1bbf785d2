/*
 * Dagger factory for the KeyModule key string. Both get() and the static provide() return it after
 * Preconditions rejects a null.
 */
package kx.feature.order.apply.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyRefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single shared instance is created the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
