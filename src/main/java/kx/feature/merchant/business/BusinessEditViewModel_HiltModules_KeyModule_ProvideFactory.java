/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. It returns the BusinessEditViewModel
 * key after a not-null check that throws if the module returns null.
 */
package kx.feature.merchant.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusinessEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first runs, so every
   * create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final BusinessEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
