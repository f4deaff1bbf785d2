/*
 * Hands the view model's key string to Dagger as a Factory. Both get() and the static provide()
 * forward to KeyModule.provide() and null-check the result. create() returns one shared instance.
 */
package kx.feature.mine.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSettingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(PaymentSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first touches it.
     */
    private static final PaymentSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
