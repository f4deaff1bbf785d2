/*
 * Supplies the CategoryPickerViewModel key string as a Dagger Factory, delegating to
 * KeyModule.provide and sharing one lazily created factory instance.
 */
package kx.product.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(CategoryPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
