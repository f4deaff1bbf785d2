/*
 * Exposes CertificationResultViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * String, with a not-null check that throws if the module returns null.
 */
package kx.feature.merchant.certification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertificationResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access only, so create() builds one shared instance
   * lazily and returns it on every call.
   */
  private static final class InstanceHolder {
    private static final CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
