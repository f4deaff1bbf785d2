/*
 * Exposes the AreaPickerFragmentViewModel key string as a Dagger Factory; get() and provide() both
 * delegate to KeyModule.provide and throw if it returns null.
 */
package kx.area.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaPickerFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AreaPickerFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AreaPickerFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's only instance is created when create() first touches this class, and every later
   * call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final AreaPickerFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaPickerFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
