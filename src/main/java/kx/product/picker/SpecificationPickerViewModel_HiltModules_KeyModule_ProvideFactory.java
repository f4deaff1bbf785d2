/*
 * Exposes the SpecificationPickerViewModel key string as a Dagger Factory that defers to
 * KeyModule.provide and hands out one shared instance from create.
 */
package kx.product.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificationPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecificationPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecificationPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the single instance until create first reads it, relying on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final SpecificationPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecificationPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
