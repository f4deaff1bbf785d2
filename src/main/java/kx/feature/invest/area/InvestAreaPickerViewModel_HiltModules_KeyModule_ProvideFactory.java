/*
 * Exposes the key string from KeyModule.provide as a Dagger factory. Both get and the static
 * provide return that string after a not-null check. create always returns one shared instance,
 * which the holder class builds when INSTANCE is first read.
 */
package kx.feature.invest.area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestAreaPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestAreaPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvestAreaPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestAreaPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestAreaPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
