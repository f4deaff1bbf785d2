/*
 * Wraps the AreaPickerViewModel key string in a Dagger Factory; both get() and provide() call
 * KeyModule.provide and reject a null result.
 */
package kx.area.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AreaPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AreaPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds one shared factory instance, which create() returns on every call.
   */
  private static final class InstanceHolder {
    private static final AreaPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
